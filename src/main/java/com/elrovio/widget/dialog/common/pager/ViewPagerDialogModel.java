package com.elrovio.widget.dialog.common.pager;

/** Model of the paged common dialog (layout dialog_common_viewpager), bound as its model. */
public class ViewPagerDialogModel {
}
