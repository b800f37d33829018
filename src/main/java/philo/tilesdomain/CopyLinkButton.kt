package philo.tilesdomain

/**
 * allows copying existing link.
 */
data class CopyLinkButton(
    val hoverText: String,
    val icon: TilesButtonIconType,
    val copyUrl: String,
    val onClickAction: CopyLinkButtonClickedAction
)
