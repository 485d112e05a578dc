/*
 * Immutable pair of a page number and a drawable resource id, set once in the constructor and only
 * read through getters.
 */
package com.talbetro.learnsalaat.model;

/**
 * One index row: the page it opens and the drawable that shows it.
 */
public class Index {

    private int indexNo;
    private int drawable;

    public Index(int indexNo, int drawable) {
        this.indexNo = indexNo;
        this.drawable = drawable;
    }

    public int getIndexNo() {
        return indexNo;
    }

    public int getDrawable() {
        return drawable;
    }
}
