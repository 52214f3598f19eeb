/* A typeface span (kind 1, the only kind the files make): the platform's TypefaceSpan over a resolved typeface. */
package u1

import android.graphics.Typeface
import android.text.style.TypefaceSpan

class b_2(kind: Int, typeface: Typeface) : TypefaceSpan(typeface)
