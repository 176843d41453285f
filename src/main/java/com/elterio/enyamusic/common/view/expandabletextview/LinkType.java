package com.elterio.enyamusic.common.view.expandabletextview;

/** The kind of a link in an {@link ExpandableTextView}: SELF is a "[text](target)" link of the app's own. */
public enum LinkType {
    SELF
}
