/*
 * Declares one operation that stores a whole list of result rows.
 */
package app.renlera.dao;

import java.util.List;

import app.renlera.model.FipeResult;

public interface FipeResultDao {

    void insertAll(List<FipeResult> rows);
}
