/*
 * Replaces each brace placeholder in an image URL template with the given width.
 */
package philo.tilesdomain

fun getImageUrlFromTemplate(template: String, width: Int): String {
    val sb = StringBuilder(template.length)
    val placeholder: CharArray = template.toCharArray()
    var chars = true
    var c = 0
    val template_length = template.length
    while (c < template_length) {
        // Drops a dollar sign only when an opening brace follows it.
        if (template[c] == '$' && c + 1 < template.length && placeholder[c + 1] == '{') {
            //don't append
        } else if (template[c] == '{') {
            chars = false
        } else if (template[c] == '}') {
            // Example: img/${w}.jpg with width 300 gives img/300.jpg.
            sb.append(width)
            chars = true
        } else if (chars) {
            sb.append(template[c])
        }
        c++
    }
    return sb.toString()
}
