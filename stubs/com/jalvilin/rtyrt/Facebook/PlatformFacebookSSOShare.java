// Replacement for the maker's share library (com.jalvilin.rtyrt): sharing to the Facebook app.
package com.jalvilin.rtyrt.Facebook;

import android.app.Activity;
import android.text.TextUtils;

import com.jalvilin.rtyrt.framwork.platform.ShareHost;

public class PlatformFacebookSSOShare extends ShareHost {

    public PlatformFacebookSSOShare(Activity activity) {
        super(activity);
    }

    @Override
    protected String getPackageName() {
        return "com.facebook.katana";
    }

    /** A link, with an optional title and message, and an optional image. */
    public static class ShareContent implements ShareHost.Listener {
        public final String link;
        public String title;
        public String content;
        public String imagePath;

        private ShareContent(String link) {
            this.link = link;
        }

        /** Title, message and link, one a line. */
        @Override
        public String getText() {
            StringBuilder sb = new StringBuilder();
            for (String part : new String[]{title, content, link}) {
                if (!TextUtils.isEmpty(part)) {
                    if (sb.length() > 0) {
                        sb.append('\n');
                    }
                    sb.append(part);
                }
            }
            return sb.toString();
        }

        @Override
        public String getImagePath() {
            return imagePath;
        }

        public static class ShareContentBuilder {
            private final ShareContent shareContent;

            public ShareContentBuilder(String link) {
                shareContent = new ShareContent(link);
            }

            public ShareContentBuilder setTitle(String title) {
                shareContent.title = title;
                return this;
            }

            public ShareContentBuilder setContent(String content) {
                shareContent.content = content;
                return this;
            }

            public ShareContent build() {
                return shareContent;
            }
        }
    }
}
