package app.io

import java.io.File
import strings.StringSuffixChecker

open class FileUtils : FileBase() {

    companion object {
        fun getNameWithoutExtension(file: File): String {
            // The name is cut at its last dot, so "a.tar.gz" gives "a.tar"; a name without a dot
            // is kept whole.
            return StringSuffixChecker.substringBeforeLast(file.name, '.', file.name)
        }
    }
}
