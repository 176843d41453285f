/*
 * Holds the raw content and a self-link flag, and re-renders the whole text whenever either is
 * set. The listener is read at click time, so it may be set before or after the content. With the
 * flag off, the content is shown verbatim. With the flag on, each bracketed link is replaced by
 * its visible text, which becomes a clickable span that reports that text and the link target.
 */
package com.elterio.enyamusic.common.view.expandabletextview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A TextView that shows "[text](target)" links of the content as clickable text (when self links
 * are enabled) and hands each click to its {@link OnLinkClickListener}.
 */
public class ExpandableTextView extends AppCompatTextView {
    /**
     * Group 1 is the text inside the brackets and group 2 is the target inside the parentheses.
     * Neither may contain its own closing bracket, and either may be empty. For example, "see
     * [docs](page1)" gives "docs" and "page1".
     */
    private static final Pattern SELF_LINK = Pattern.compile("\\[([^\\]]*)\\]\\(([^)]*)\\)");

    private String content = "";
    private boolean needSelf;
    private OnLinkClickListener linkClickListener;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String content) {
        // A null argument becomes empty, so render never meets null.
        this.content = content == null ? "" : content;
        render();
    }

    public void setLinkClickListener(OnLinkClickListener listener) {
        this.linkClickListener = listener;
    }

    public void setNeedSelf(boolean needSelf) {
        this.needSelf = needSelf;
        render();
    }

    private void render() {
        if (!needSelf) {
            setText(content);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        Matcher matcher = SELF_LINK.matcher(content);
        int last = 0;
        while (matcher.find()) {
            // This copies the plain text between the previous match and this one, so the output is
            // the content with each link's markup removed. For example, "a [b](c) d" renders as "a
            // b d", with only "b" clickable.
            text.append(content, last, matcher.start());
            final String title = matcher.group(1);
            final String target = matcher.group(2);
            // The start is recorded before the title is appended, so the span covers exactly the
            // title. Exclusive bounds keep text inserted at either edge outside it.
            int start = text.length();
            text.append(title);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (linkClickListener != null) {
                        // The listener receives the visible text as content and the target as
                        // value.
                        linkClickListener.onLinkClickListener(LinkType.SELF, title, target);
                    }
                }
            }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = matcher.end();
        }
        // This adds the tail after the last match; when nothing matched, it adds the whole
        // content.
        text.append(content, last, content.length());
        setText(text);
        // ClickableSpan receives taps only when the view uses a LinkMovementMethod.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public interface OnLinkClickListener {
        void onLinkClickListener(LinkType type, String content, String value);
    }
}
