// Stand-in for androidx.tv:tv-material's MaterialTheme (the library is not served): provides the default
// colours, shapes and typography to its content, through material3's MaterialTheme.
package androidx.tv.material3

import androidx.compose.runtime.Composable

@Composable
fun MaterialTheme(content: @Composable () -> Unit) {
    androidx.compose.material3.MaterialTheme(content = content)
}
