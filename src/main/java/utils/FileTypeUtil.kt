package utils

import java.net.URLConnection

/**
 * Tells a file's kind from its name alone: media by the MIME type guessed from the extension,
 * apps and documents by the extension.
 */
object FileTypeUtil {
    private val documentExtensions = arrayOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "csv")

    private fun isMimeType(path: String, type: String): Boolean =
        URLConnection.guessContentTypeFromName(path)?.startsWith(type) == true

    fun isImageFile(path: String): Boolean = isMimeType(path, "image")

    fun isAudioFile(path: String): Boolean = isMimeType(path, "audio")

    fun isVideoFile(path: String): Boolean = isMimeType(path, "video")

    fun isApkFile(path: String): Boolean = path.endsWith(".apk", true)

    fun isDocumentFile(path: String): Boolean = path.substringAfterLast('.').lowercase() in documentExtensions
}
