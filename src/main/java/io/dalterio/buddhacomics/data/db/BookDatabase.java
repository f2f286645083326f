package io.dalterio.buddhacomics.data.db;

import app.dao.BookSource;

import y0.t_2;

public abstract class BookDatabase extends t_2 {
    /**
     * Only the abstract DAO accessor is declared here.
     */
    public abstract BookSource bookDao();
}
