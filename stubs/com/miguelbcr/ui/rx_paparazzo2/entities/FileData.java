// Replaces FileData of RxPaparazzo (com.miguelbcr.ui:RxPaparazzo 2.x), which no reachable registry
// serves: a picked file.
package com.miguelbcr.ui.rx_paparazzo2.entities;

import java.io.File;

public class FileData {
    private final File file;

    public FileData(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
