/* The paragraph measurer's font state: its font-family resolver, and the resolutions still being tracked (newest first). */
package text

class ParagraphFontState(@JvmField val resolver: Any?) {
    @JvmField var tracked: TypefaceDirtyTracker? = null
}
