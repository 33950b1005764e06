/*
 * Wraps a Comment in one of two event classes that have the same shape and differ only in type.
 * Receivers tell the two cases apart by class and read the same payload through getComment. The
 * payload is held by reference and can be replaced or be null.
 */
package cc.valtetix.app.data.model.event;

import cc.valtetix.app.data.model.comment.Comment;

public class CommentEvent {

    public static class OnComment {
        private Comment mComment;

        public OnComment(Comment comment) {
            mComment = comment;
        }

        public Comment getComment() {
            return mComment;
        }

        public void setComment(Comment comment) {
            mComment = comment;
        }
    }

    public static class OnDeleteComment {
        private Comment mComment;

        public OnDeleteComment(Comment comment) {
            mComment = comment;
        }

        public Comment getComment() {
            return mComment;
        }

        public void setComment(Comment comment) {
            mComment = comment;
        }
    }

}
