/* A column's MeasurePolicy as the files hold it. */
package p;

import androidx.compose.ui.layout.MeasurePolicy;

public final class m_2 {
    public final MeasurePolicy p;

    public m_2(MeasurePolicy p) {
        this.p = p;
    }
}
