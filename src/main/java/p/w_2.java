/* A row's MeasurePolicy as the files hold it. */
package p;

import androidx.compose.ui.layout.MeasurePolicy;

public final class w_2 {
    public final MeasurePolicy p;

    public w_2(MeasurePolicy p) {
        this.p = p;
    }
}
