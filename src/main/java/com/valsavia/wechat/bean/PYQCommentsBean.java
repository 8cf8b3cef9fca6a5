/*
 * Holds one stored comment on a PYQ trend: a type code, the commenter, the one commented on and
 * the text. Equality and hashing use those four values only, so two objects with different ids but
 * equal contents count as the same.
 */
package com.valsavia.wechat.bean;

import android.text.TextUtils;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

@Entity
public class PYQCommentsBean implements Serializable {
    @Id
    private long id;

    //评论类型
    int type;

    /**
     * 评论者
     */
    String commenter;

    /**
     * 被评论者
     */
    String commenteder;

    /**
     * 评论内容
     */
    String commentValue;

    public PYQCommentsBean() {
    }

    public PYQCommentsBean(long id,int type, String commenter, String commenteder, String commentValue) {
        this.id = id;
        this.type = type;
        this.commenter = commenter;
        this.commenteder = commenteder;
        this.commentValue = commentValue;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCommenter() {
        return commenter;
    }

    public void setCommenter(String commenter) {
        this.commenter = commenter;
    }

    public String getCommenteder() {
        return commenteder;
    }

    public void setCommenteder(String commenteder) {
        this.commenteder = commenteder;
    }

    public String getCommentValue() {
        return commentValue;
    }

    public void setCommentValue(String commentValue) {
        this.commentValue = commentValue;
    }

    /**
     * The id is ignored, so a stored copy and an unstored copy with the same fields compare equal.
     * TextUtils.equals treats two nulls as equal. A null obj fails instanceof, so the method
     * returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PYQCommentsBean) {
            PYQCommentsBean bean = (PYQCommentsBean) obj;
            return type == bean.type
                    && TextUtils.equals(commenter, bean.commenter)
                    && TextUtils.equals(commenteder, bean.commenteder)
                    && TextUtils.equals(commentValue, bean.commentValue);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, counting a null string as 0. For type 1 and three
        // null strings the value goes 1, 31, 961 and ends at 29791.
        int result = type;
        result = 31 * result + (commenter != null ? commenter.hashCode() : 0);
        result = 31 * result + (commenteder != null ? commenteder.hashCode() : 0);
        result = 31 * result + (commentValue != null ? commentValue.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The id is left out of this text, matching equals.
        return "PYQCommentsBean{" +
                "type=" + type +
                ", commenter='" + commenter + '\'' +
                ", commenteder='" + commenteder + '\'' +
                ", commentValue='" + commentValue + '\'' +
                '}';
    }
}
