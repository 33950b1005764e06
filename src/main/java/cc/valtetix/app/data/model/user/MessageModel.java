/*
 * Holds a list of Message objects with a separate int total. Each Message is a flat Serializable
 * record of content, a creation time, two int type codes and a target reference, filled through
 * setters and read back unchanged.
 */
package cc.valtetix.app.data.model.user;

import java.io.Serializable;
import java.util.List;

public class MessageModel implements Serializable {

    /**
     * Not derived from the list, so nothing keeps it equal to list.size(). The list stays null
     * until setList is called.
     */
    private int total;
    private List<Message> list;

    public List<Message> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<Message> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class Message implements Serializable {

        private String content;
        private long createTime;
        private String outsideRef;
        /**
         * type and targetType are raw ints. No constants or checks here limit their values, and
         * both read 0 when unset.
         */
        private int type;
        private int id;
        private int targetType;
        /**
         * Kept as a String while id is an int, so comparing it with numeric ids needs an explicit
         * conversion.
         */
        private String targetId;

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getOutsideRef() {
            return outsideRef;
        }

        public int getType() {
            return type;
        }

        public int getId() {
            return id;
        }

        public int getTargetType() {
            return targetType;
        }

        public String getTargetId() {
            return targetId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setOutsideRef(String outsideRef) {
            this.outsideRef = outsideRef;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTargetType(int targetType) {
            this.targetType = targetType;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }
    }
}
