package com.fenrolor.android.bean;

import java.io.Serializable;

/**
 * A comment to publish: context is the text; trendsId (a post) or cardId (a card) is what it is
 * on; relationId and replyUserId name the comment and user it replies to.
 */
public class CommentsReq implements Serializable {
    public String trendsId;
    public String cardId;
    public String relationId;
    public String replyUserId;
    /**
     * context is the comment text, not an Android Context.
     */
    public String context;
}
