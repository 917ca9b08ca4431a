/*
 * Writes lists of result rows into the resultado_fipe table through a RoomDatabase. The
 * constructor builds one reusable insertion adapter that binds each row's fields to the INSERT
 * statement. insertAll runs every row of the list inside a single transaction, so the batch is
 * either kept whole or rolled back whole.
 */
package app.renlera.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import app.renlera.model.FipeResult;

@SuppressWarnings("unchecked")
public final class FipeResultDaoImpl implements FipeResultDao {
  private final RoomDatabase database;

  /**
   * Holds the INSERT statement text and the per-row binding for resultado_fipe, and is reused by
   * every insertAll call.
   */
  private final EntityInsertionAdapter<FipeResult> insertionAdapter;

  public FipeResultDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<FipeResult>(database) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict throw, and nullif turns an id of 0 into NULL rather
        // than storing a literal 0.
        return "INSERT OR ABORT INTO `resultado_fipe` (`id`,`veiculoid`,`Valor`,`Marca`,`Modelo`,`AnoModelo`,`Combustivel`,`CodigoFipe`,`MesReferencia`,`Autenticacao`,`TipoVeiculo`,`SiglaCombustivel`,`DataConsulta`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final FipeResult entity) {
        // Positions follow the column list in the query: 1 is id, 2 is veiculoid, and so on up to
        // 13 for DataConsulta.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getVeiculoid());
        // bindString is never given null; null fields are bound with bindNull so the column
        // receives SQL NULL.
        if (entity.getValor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getValor());
        }
        if (entity.getMarca() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMarca());
        }
        if (entity.getModelo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getModelo());
        }
        if (entity.getAnoModelo() == null) {
          statement.bindNull(6);
        } else {
          // AnoModelo is checked against null first, so the numeric value is only unboxed into
          // bindLong when it is present.
          statement.bindLong(6, entity.getAnoModelo());
        }
        if (entity.getCombustivel() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCombustivel());
        }
        if (entity.getCodigoFipe() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCodigoFipe());
        }
        if (entity.getMesReferencia() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMesReferencia());
        }
        if (entity.getAutenticacao() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAutenticacao());
        }
        if (entity.getTipoVeiculo() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getTipoVeiculo());
        }
        if (entity.getSiglaCombustivel() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSiglaCombustivel());
        }
        if (entity.getDataConsulta() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDataConsulta());
        }
      }
    };
  }

  /**
   * No type converters are needed, because every bound field is a long, an integer or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<FipeResult> rows) {
    // Fails fast if the method is called on the main thread, before any transaction is opened.
    this.database.assertNotMainThread();
    this.database.beginTransaction();
    try {
      // If any row hits the ABORT conflict, the exception skips setTransactionSuccessful. The
      // finally block then rolls back the rows already inserted, so for three rows with a conflict
      // on the second, none of them remain.
      this.insertionAdapter.insert(rows);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
