/*
 * Models a response made of a status code, a message and a list of category nodes, where each node
 * can hold child nodes of its own type, forming a tree of any depth.
 */
package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;
import java.util.List;

public class CategoryData implements Serializable {

    public int status;
    public String msg;
    public List<CategoryDataInfo> data;

    public class CategoryDataInfo implements Serializable{

        public int id;
        public String categoryName;
        public int parentId;

        public List<CategoryDataInfo> childCategoryList;
    }
}
