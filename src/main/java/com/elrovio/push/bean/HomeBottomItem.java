package com.elrovio.push.bean;

/** The home page's bottom entry: a switch with the url it opens and its action type ("4", "5"). */
public class HomeBottomItem extends SwitchItem {
    public String url;
    public String type;
}
