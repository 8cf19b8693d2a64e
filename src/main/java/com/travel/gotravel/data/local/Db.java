/*
 * Nests table holder classes; the abstract SurveyTable declares no columns or queries.
 */
package com.travel.gotravel.data.local;

public class Db {

    public abstract static class SurveyTable {
    }
}
