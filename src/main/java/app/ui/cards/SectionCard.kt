// The home screen's section card: a full-width card whose column (SectionContentLambda variant 3) shows the title, then the content.
package app.ui.cards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import content.content

/** content: a Java lambda of the section card's column scope, composer and $changed (VersionTextLambda and the like), or Compose content already. */
@Composable
fun SectionCard(title: String, content: Any) {
    val column = composableLambdaInstance(-1502711204, true,
        SectionContentLambda(title, 3, content as? ComposableLambda ?: composableLambdaInstance(-1502711205, true, content)))
    Card(Modifier.fillMaxWidth(), content = column.content())
}

/** The same card around content written in Kotlin. */
@Composable
fun SectionCard(title: String, content: @Composable ColumnScope.() -> Unit) = SectionCard(title, content as Any)
