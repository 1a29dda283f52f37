package utils

import com.xiaopo.flying.sticker.Sticker

/**
 * One sticker placed on a drawing, as DrawModel saves it: type "t" (text) or "s" (drawable), its
 * place and matrix, and the settings AppUtil rebuilds the sticker from.
 */
class ThemeStickerModel {
    var type: String = ""
    var stickerId: Int = 0
    var x: Float = 0f
    var y: Float = 0f
    var rotation: Float = 0f
    var scale: Float = 1f
    var opacity: Int = 255
    var matrixValues: FloatArray = FloatArray(9)

    /** The drawable's resource name. */
    var assetPath: String? = null
    var stickerName: String? = null
    var stickerPath: String? = null
    var stickerWidth: Int = 0
    var stickerHeight: Int = 0
    var text: String = ""
    var isBold: Boolean = false
    var textSize: Float = 0f
    var letterSpacing: Float = 0f
    var shadowRadius: Int = 0
    var shadowDx: Int = 0
    var shadowDy: Int = 0
    var textColor: Int = 0

    /** "Left", "Center" or "Right". */
    var textAlignment: String = ""
    var fontName: String = ""

    /** The sticker rebuilt from this model; not saved. */
    @Transient
    @JvmField
    var sticker: Sticker? = null

    val stickerType: String
        get() = type

    val height: Int
        get() = stickerHeight

    fun setSticker(sticker: Sticker?) {
        this.sticker = sticker
    }
}
