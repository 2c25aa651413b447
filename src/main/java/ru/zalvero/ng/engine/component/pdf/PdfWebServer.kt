/*
 * A minimal NanoHTTPD server that answers every request, whatever its path or method, with the
 * bundled pdfcomponent/index.html as chunked HTML.
 */
package ru.zalvero.ng.engine.component.pdf

import android.content.Context

import fi.iki.elonen.NanoHTTPD

class PdfWebServer(val ctx: Context, port: Int) : NanoHTTPD(port) {

    override fun serve(session: IHTTPSession?): Response {
        val open = ctx.assets.open("pdfcomponent/index.html")
        val response = newChunkedResponse(Response.Status.OK, "text/html", open)
        return response
    }

}
