package ru.zalvero.interfaces;

/**
 * Maps list positions to section headers.
 */
public interface ListHeaderProvider {

    /**
     * Get header text associated with specified position.
     *
     * @param pos list item position.
     * @return header text.
     */
    String getHeaderText(int pos);

    /**
     * Get index of item which marked as header.
     *
     * @param headerPos current header position.
     * @return index of item which marked as header.
     */
    int getHeaderIndex(int headerPos);

}
