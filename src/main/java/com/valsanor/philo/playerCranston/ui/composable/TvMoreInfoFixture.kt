/*
 * Holds two ready-made MoreInfoPanelState values: one with long title, subtitle and description
 * text plus two flags, and one with most fields null and no flags. Both are built from positional
 * arguments, so their order must match the MoreInfoPanelState constructor. The shared Flag
 * constants are reused inside the filled state's array.
 */
package com.valsanor.philo.playerCranston.ui.composable

import philo.player.overlay.state.MoreInfoPanelState

object TvMoreInfoFixture {
    /**
     * The two flags differ only in label and Background style: NONE here, FILL for NEW_FLAG.
     */
    val DVR_FLAG = MoreInfoPanelState.Flag("DVR", MoreInfoPanelState.Flag.Background.NONE)
    val NEW_FLAG = MoreInfoPanelState.Flag("New", MoreInfoPanelState.Flag.Background.FILL)

    /**
     * Flags are passed NEW_FLAG then DVR_FLAG. trimIndent on the raw description strips the common
     * eight-space indent and the blank first and last lines, which leaves three paragraphs
     * separated by single newlines.
     */
    val moreInfoPreview = MoreInfoPanelState(
        "Awkwafina is Nora From Queens Extra Long Title that Couldn't Possibly Fit on Two Lines",
        "S3 | E5 Really Long Name for an Episode That Exists For Sure Even Though it Couldn't Possibly Fit on Two Lines",
        arrayOf(NEW_FLAG, DVR_FLAG),
        "",
        "25m",
        "TV-14",
        """
        Lorem ipsum dolor sit amet, consectetur adipiscing elit. Fusce varius urna et ligula euismod, a feugiat orci efficitur. Pellentesque habitant morbi tristique senectus et netus et malesuada fames ac turpis egestas. Integer tincidunt, mauris eu convallis tincidunt, tortor ipsum tristique turpis, eget fermentum sapien libero sit amet magna. Vivamus id felis nec orci tristique mollis. In hac habitasse platea dictumst. Aenean interdum, mi et sodales tincidunt, justo odio dictum ex, non rutrum est arcu nec velit. Morbi viverra nunc vitae libero rutrum, in fermentum nisi laoreet. Nullam consequat pretium magna, id pellentesque erat ullamcorper sed. Ut id felis et elit scelerisque commodo vel non enim.
        Suspendisse potenti. In hac habitasse platea dictumst. Sed sit amet tortor ut arcu cursus pharetra. Quisque pharetra tellus a lorem eleifend, ut sodales justo bibendum. Ut ac odio non justo tincidunt condimentum. Integer et erat tincidunt, placerat nisl a, scelerisque risus. Maecenas fermentum nisi vel fringilla volutpat. Cras laoreet metus vitae mi ultricies, vel scelerisque justo placerat. Nullam eget ligula leo.
        Maecenas sed justo id ex ultricies vehicula. Integer quis metus in nisl accumsan condimentum. Nam interdum turpis sed aliquet scelerisque. Nam id convallis leo, eu tempus lectus. Vestibulum ante ipsum primis in faucibus orci luctus et ultrices posuere cubilia curae; Ut lacinia, quam sit amet interdum pellentesque, mi felis eleifend metus, at venenatis odio dolor ac velit. Nullam et elit vel libero tincidunt ultrices. Aliquam ornare consectetur justo, ac volutpat ipsum ullamcorper sed.
        """.trimIndent(),
        "Accessibility Description"
    )

    /**
     * Unlike emptyPanel in TvMoreInfoDrawer, this passes an empty string rather than null as the
     * fourth argument and keeps a non-empty final accessibility string.
     */
    val emptyMoreInfo = MoreInfoPanelState(
        null,
        null,
        emptyArray(),
        "",
        null,
        null,
        null,
        "Accessibility Description"
    )
}
