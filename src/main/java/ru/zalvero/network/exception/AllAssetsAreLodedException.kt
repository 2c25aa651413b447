package ru.zalvero.network.exception

/**
 * This error is thrown when caller is trying to load next portion
 * of assets when load are already finished, and there is no more
 * next portion.
 */
class AllAssetsAreLodedException : RuntimeException("All assets are loaded.")
