package com.valsavia.wechat.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

/**
 * A picture of a moment. One without a path stands for the "add picture" cell.
 */
@Entity
public class PYQPicBean implements Serializable {
    @Id
    private long id;

    /**
     * Path of the picture file
     */
    private String pic;

    public PYQPicBean() {
    }

    public PYQPicBean(String pic) {
        this.pic = pic;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPic() {
        return pic;
    }
}
