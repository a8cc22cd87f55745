/*
 * Holds a single list of ColleagueBean1 groups, stored and returned by reference and null until
 * set.
 */
package com.renbetor.yysh.bean.mine;

import java.util.List;

public class ColleagueBean {

    private List<ColleagueBean1> list;

    public List<ColleagueBean1> getList() {
        return list;
    }

    public void setList(List<ColleagueBean1> list) {
        this.list = list;
    }

}
