/*
 * Persists vehicle lookups and their result rows in a RoomDatabase, and serves them back as a live
 * list of Listing objects. Each write method opens its own transaction. insertWithChildren wraps
 * the base class's insert sequence in an outer transaction, so the vehicle and its result rows
 * commit together. Reading works in two passes. observeVehicles first collects every vehicle id
 * into a LongSparseArray. loadResults then fills the lists in that map with one IN query, split
 * into chunks for large maps. Finally each vehicle row is paired with its list. The returned
 * LiveData recomputes whenever either table changes.
 */
package app.renlera.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;

import kotlin.Unit;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.renlera.model.FipeResult;
import app.renlera.model.Listing;
import app.renlera.model.VehicleLookup;

@SuppressWarnings("unchecked")
public final class VehicleDaoImpl extends VehicleResultsDao {
  /**
   * Shared by every adapter and statement below, and also used directly for the transactions and
   * the invalidation tracker.
   */
  private final RoomDatabase database;

  /**
   * Used by insertVehicle, so storing a vehicle whose id already exists replaces that row instead
   * of failing.
   */
  private final EntityInsertionAdapter<VehicleLookup> vehicleReplaceAdapter;

  /**
   * Used by insertResult; it holds the same statement and binding as the one in FipeResultDaoImpl.
   */
  private final EntityInsertionAdapter<FipeResult> resultInsertAdapter;

  /**
   * The ABORT variant of the vehicle insert: a conflicting id throws instead of replacing the
   * existing row.
   */
  private final EntityInsertionAdapter<VehicleLookup> vehicleInsertAdapter;

  /**
   * Deletes vehicles by id alone, so the other fields of the passed objects do not matter.
   */
  private final EntityDeletionOrUpdateAdapter<VehicleLookup> vehicleDeleteAdapter;

  /**
   * A single statement with no parameters, acquired and released around each deleteAll call.
   */
  private final SharedSQLiteStatement deleteAllVehiclesStatement;

  public VehicleDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.vehicleReplaceAdapter = new EntityInsertionAdapter<VehicleLookup>(database) {
      @Override
      protected String createQuery() {
        // OR REPLACE deletes any existing row that conflicts and then inserts the new one. Through
        // nullif, an id of 0 is written as NULL.
        return "INSERT OR REPLACE INTO `veiculo` (`id`,`codRetorno`,`mensagemRetorno`,`codigoSituacao`,`situacao`,`modelo`,`marca`,`cor`,`ano`,`anoModelo`,`placa`,`data`,`uf`,`municipio`,`chassi`,`modeloPesquisar`,`dataAtualizacaoAlarme`,`dataAtualizacaoCaracteristicasVeiculo`,`dataAtualizacaoRouboFurto`,`tipo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final VehicleLookup entity) {
        // The bind positions must match the column order in the query. For example, 11 is placa
        // and 20 is tipo, so adding a column means shifting every index after it.
        statement.bindLong(1, entity.getId());
        // A null field is bound with bindNull and never passed to bindString.
        if (entity.getCodRetorno() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCodRetorno());
        }
        if (entity.getMensagemRetorno() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMensagemRetorno());
        }
        if (entity.getCodigoSituacao() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCodigoSituacao());
        }
        if (entity.getSituacao() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSituacao());
        }
        if (entity.getModelo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getModelo());
        }
        if (entity.getMarca() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMarca());
        }
        if (entity.getCor() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCor());
        }
        if (entity.getAno() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAno());
        }
        if (entity.getAnoModelo() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAnoModelo());
        }
        if (entity.getPlaca() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPlaca());
        }
        if (entity.getData() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getData());
        }
        if (entity.getUf() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getUf());
        }
        if (entity.getMunicipio() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getMunicipio());
        }
        if (entity.getChassi() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getChassi());
        }
        if (entity.getModeloPesquisar() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getModeloPesquisar());
        }
        if (entity.getDataAtualizacaoAlarme() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getDataAtualizacaoAlarme());
        }
        if (entity.getDataAtualizacaoCaracteristicasVeiculo() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getDataAtualizacaoCaracteristicasVeiculo());
        }
        if (entity.getDataAtualizacaoRouboFurto() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getDataAtualizacaoRouboFurto());
        }
        if (entity.getTipo() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getTipo());
        }
      }
    };
    this.resultInsertAdapter = new EntityInsertionAdapter<FipeResult>(database) {
      @Override
      protected String createQuery() {
        // The SQL and the binding here must stay in step with FipeResultDaoImpl, because both
        // write the same table.
        return "INSERT OR ABORT INTO `resultado_fipe` (`id`,`veiculoid`,`Valor`,`Marca`,`Modelo`,`AnoModelo`,`Combustivel`,`CodigoFipe`,`MesReferencia`,`Autenticacao`,`TipoVeiculo`,`SiglaCombustivel`,`DataConsulta`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final FipeResult entity) {
        statement.bindLong(1, entity.getId());
        // veiculoid is a primitive and is never bound as NULL; insertWithChildren sets it to the
        // parent's id before the insert.
        statement.bindLong(2, entity.getVeiculoid());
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
          // AnoModelo is only unboxed into a long after the null check has passed.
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
    this.vehicleInsertAdapter = new EntityInsertionAdapter<VehicleLookup>(database) {
      @Override
      protected String createQuery() {
        // ABORT differs from the adapter above only in how a conflict is handled: here it throws.
        return "INSERT OR ABORT INTO `veiculo` (`id`,`codRetorno`,`mensagemRetorno`,`codigoSituacao`,`situacao`,`modelo`,`marca`,`cor`,`ano`,`anoModelo`,`placa`,`data`,`uf`,`municipio`,`chassi`,`modeloPesquisar`,`dataAtualizacaoAlarme`,`dataAtualizacaoCaracteristicasVeiculo`,`dataAtualizacaoRouboFurto`,`tipo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final VehicleLookup entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getCodRetorno() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCodRetorno());
        }
        if (entity.getMensagemRetorno() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMensagemRetorno());
        }
        if (entity.getCodigoSituacao() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCodigoSituacao());
        }
        if (entity.getSituacao() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSituacao());
        }
        if (entity.getModelo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getModelo());
        }
        if (entity.getMarca() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMarca());
        }
        if (entity.getCor() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCor());
        }
        if (entity.getAno() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAno());
        }
        if (entity.getAnoModelo() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAnoModelo());
        }
        if (entity.getPlaca() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPlaca());
        }
        if (entity.getData() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getData());
        }
        if (entity.getUf() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getUf());
        }
        if (entity.getMunicipio() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getMunicipio());
        }
        if (entity.getChassi() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getChassi());
        }
        if (entity.getModeloPesquisar() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getModeloPesquisar());
        }
        if (entity.getDataAtualizacaoAlarme() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getDataAtualizacaoAlarme());
        }
        if (entity.getDataAtualizacaoCaracteristicasVeiculo() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getDataAtualizacaoCaracteristicasVeiculo());
        }
        if (entity.getDataAtualizacaoRouboFurto() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getDataAtualizacaoRouboFurto());
        }
        if (entity.getTipo() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getTipo());
        }
      }
    };
    // The delete adapter binds only the id, at position 1, for each entity it is given.
    this.vehicleDeleteAdapter = new EntityDeletionOrUpdateAdapter<VehicleLookup>(database) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `veiculo` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final VehicleLookup entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.deleteAllVehiclesStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so the delete removes every row of veiculo.
        final String _query = "DELETE FROM veiculo";
        return _query;
      }
    };
  }

  /**
   * None of the entities here need type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insertVehicle(final VehicleLookup vehicle) {
    this.database.assertNotMainThread();
    this.database.beginTransaction();
    try {
      // With REPLACE, passing an existing id overwrites that vehicle. An id of 0 creates a new row
      // and returns the id generated for it.
      final long _result = this.vehicleReplaceAdapter.insertAndReturnId(vehicle);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void insertResult(final FipeResult row) {
    this.database.assertNotMainThread();
    this.database.beginTransaction();
    try {
      // Runs in its own transaction. When called from insertWithChildren, this transaction nests
      // inside the outer one.
      this.resultInsertAdapter.insert(row);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void insertWithChildren(final VehicleLookup vehicle, final List<FipeResult> fipeRows) {
    // Makes the vehicle and all its rows atomic. For example, if the third row's insert throws,
    // the outer setTransactionSuccessful is skipped and endTransaction rolls back the vehicle and
    // the first two rows as well.
    this.database.beginTransaction();
    try {
      super.insertWithChildren(vehicle, fipeRows);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotMainThread();
    // The statement is acquired before the transaction starts. The outer finally returns it to the
    // shared pool even if the delete or the commit fails.
    final SupportSQLiteStatement _stmt = this.deleteAllVehiclesStatement.acquire();
    try {
      this.database.beginTransaction();
      try {
        // The count of deleted rows that this call returns is discarded.
        _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      this.deleteAllVehiclesStatement.release(_stmt);
    }
  }

  @Override
  public void deleteVehicles(final List<VehicleLookup> vehicles) {
    this.database.assertNotMainThread();
    this.database.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per vehicle. An empty list commits an empty
      // transaction, and ids with no matching row simply delete nothing.
      this.vehicleDeleteAdapter.handleMultiple(vehicles);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public LiveData<List<Listing>> observeVehicles() {
    // Sorting by descending id puts the newest vehicle first.
    final String _sql = "SELECT * FROM veiculo order by id desc";
    // The query has no parameters, so it is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing both tables means that inserting or deleting either vehicles or result rows triggers
    // a new computation. The true flag runs that computation inside a transaction.
    return this.database.getInvalidationTracker().createLiveData(new String[] {"resultado_fipe",
        "veiculo" }, true, new Callable<List<Listing>>() {
      @Override
      public List<Listing> call() throws Exception {
        // The vehicle query and the result query run in one transaction, so both read the same
        // state of the database.
        VehicleDaoImpl.this.database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(VehicleDaoImpl.this.database, _statement, true, null);
          try {
            // Each column is looked up by name from SELECT *, and a missing column throws at this
            // point instead of producing wrong values later.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCodRetorno = CursorUtil.getColumnIndexOrThrow(_cursor, "codRetorno");
            final int _cursorIndexOfMensagemRetorno = CursorUtil.getColumnIndexOrThrow(_cursor, "mensagemRetorno");
            final int _cursorIndexOfCodigoSituacao = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoSituacao");
            final int _cursorIndexOfSituacao = CursorUtil.getColumnIndexOrThrow(_cursor, "situacao");
            final int _cursorIndexOfModelo = CursorUtil.getColumnIndexOrThrow(_cursor, "modelo");
            final int _cursorIndexOfMarca = CursorUtil.getColumnIndexOrThrow(_cursor, "marca");
            final int _cursorIndexOfCor = CursorUtil.getColumnIndexOrThrow(_cursor, "cor");
            final int _cursorIndexOfAno = CursorUtil.getColumnIndexOrThrow(_cursor, "ano");
            final int _cursorIndexOfAnoModelo = CursorUtil.getColumnIndexOrThrow(_cursor, "anoModelo");
            final int _cursorIndexOfPlaca = CursorUtil.getColumnIndexOrThrow(_cursor, "placa");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfUf = CursorUtil.getColumnIndexOrThrow(_cursor, "uf");
            final int _cursorIndexOfMunicipio = CursorUtil.getColumnIndexOrThrow(_cursor, "municipio");
            final int _cursorIndexOfChassi = CursorUtil.getColumnIndexOrThrow(_cursor, "chassi");
            final int _cursorIndexOfModeloPesquisar = CursorUtil.getColumnIndexOrThrow(_cursor, "modeloPesquisar");
            final int _cursorIndexOfDataAtualizacaoAlarme = CursorUtil.getColumnIndexOrThrow(_cursor, "dataAtualizacaoAlarme");
            final int _cursorIndexOfDataAtualizacaoCaracteristicasVeiculo = CursorUtil.getColumnIndexOrThrow(_cursor, "dataAtualizacaoCaracteristicasVeiculo");
            final int _cursorIndexOfDataAtualizacaoRouboFurto = CursorUtil.getColumnIndexOrThrow(_cursor, "dataAtualizacaoRouboFurto");
            final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
            // Maps each vehicle id to its list of result rows; loadResults fills these lists and
            // they are handed to the Listing objects.
            final LongSparseArray<ArrayList<FipeResult>> _collectionResultado_fipe = new LongSparseArray<ArrayList<FipeResult>>();
            // The first pass only gathers the distinct non-null ids. A repeated id keeps the list
            // that was created first.
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                if (!_collectionResultado_fipe.containsKey(_tmpKey)) {
                  _collectionResultado_fipe.put(_tmpKey, new ArrayList<FipeResult>());
                }
              }
            }
            // Rewinds the cursor to before the first row, so the second pass starts again at the
            // first vehicle.
            _cursor.moveToPosition(-1);
            // This must run before the second pass, because the Listing objects share these lists
            // and would otherwise be built with empty ones.
            VehicleDaoImpl.this.loadResults(_collectionResultado_fipe);
            final List<Listing> _result = new ArrayList<Listing>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final VehicleLookup _tmpVeiculo;
              // A row whose columns are all null maps to no vehicle.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCodRetorno) && _cursor.isNull(_cursorIndexOfMensagemRetorno) && _cursor.isNull(_cursorIndexOfCodigoSituacao) && _cursor.isNull(_cursorIndexOfSituacao) && _cursor.isNull(_cursorIndexOfModelo) && _cursor.isNull(_cursorIndexOfMarca) && _cursor.isNull(_cursorIndexOfCor) && _cursor.isNull(_cursorIndexOfAno) && _cursor.isNull(_cursorIndexOfAnoModelo) && _cursor.isNull(_cursorIndexOfPlaca) && _cursor.isNull(_cursorIndexOfData) && _cursor.isNull(_cursorIndexOfUf) && _cursor.isNull(_cursorIndexOfMunicipio) && _cursor.isNull(_cursorIndexOfChassi) && _cursor.isNull(_cursorIndexOfModeloPesquisar) && _cursor.isNull(_cursorIndexOfDataAtualizacaoAlarme) && _cursor.isNull(_cursorIndexOfDataAtualizacaoCaracteristicasVeiculo) && _cursor.isNull(_cursorIndexOfDataAtualizacaoRouboFurto) && _cursor.isNull(_cursorIndexOfTipo)) {
                _tmpVeiculo = null;
              } else {
                _tmpVeiculo = new VehicleLookup();
                // Reading the id with getLong treats a NULL id as 0, for rows that are not
                // entirely null.
                _tmpVeiculo.setId(_cursor.getLong(_cursorIndexOfId));
                _tmpVeiculo.setCodRetorno(_cursor.isNull(_cursorIndexOfCodRetorno) ? null : _cursor.getString(_cursorIndexOfCodRetorno));
                _tmpVeiculo.setMensagemRetorno(_cursor.isNull(_cursorIndexOfMensagemRetorno) ? null : _cursor.getString(_cursorIndexOfMensagemRetorno));
                _tmpVeiculo.setCodigoSituacao(_cursor.isNull(_cursorIndexOfCodigoSituacao) ? null : _cursor.getString(_cursorIndexOfCodigoSituacao));
                _tmpVeiculo.setSituacao(_cursor.isNull(_cursorIndexOfSituacao) ? null : _cursor.getString(_cursorIndexOfSituacao));
                _tmpVeiculo.setModelo(_cursor.isNull(_cursorIndexOfModelo) ? null : _cursor.getString(_cursorIndexOfModelo));
                _tmpVeiculo.setMarca(_cursor.isNull(_cursorIndexOfMarca) ? null : _cursor.getString(_cursorIndexOfMarca));
                _tmpVeiculo.setCor(_cursor.isNull(_cursorIndexOfCor) ? null : _cursor.getString(_cursorIndexOfCor));
                _tmpVeiculo.setAno(_cursor.isNull(_cursorIndexOfAno) ? null : _cursor.getString(_cursorIndexOfAno));
                _tmpVeiculo.setAnoModelo(_cursor.isNull(_cursorIndexOfAnoModelo) ? null : _cursor.getString(_cursorIndexOfAnoModelo));
                _tmpVeiculo.setPlaca(_cursor.isNull(_cursorIndexOfPlaca) ? null : _cursor.getString(_cursorIndexOfPlaca));
                _tmpVeiculo.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
                _tmpVeiculo.setUf(_cursor.isNull(_cursorIndexOfUf) ? null : _cursor.getString(_cursorIndexOfUf));
                _tmpVeiculo.setMunicipio(_cursor.isNull(_cursorIndexOfMunicipio) ? null : _cursor.getString(_cursorIndexOfMunicipio));
                _tmpVeiculo.setChassi(_cursor.isNull(_cursorIndexOfChassi) ? null : _cursor.getString(_cursorIndexOfChassi));
                _tmpVeiculo.setModeloPesquisar(_cursor.isNull(_cursorIndexOfModeloPesquisar) ? null : _cursor.getString(_cursorIndexOfModeloPesquisar));
                _tmpVeiculo.setDataAtualizacaoAlarme(_cursor.isNull(_cursorIndexOfDataAtualizacaoAlarme) ? null : _cursor.getString(_cursorIndexOfDataAtualizacaoAlarme));
                _tmpVeiculo.setDataAtualizacaoCaracteristicasVeiculo(_cursor.isNull(_cursorIndexOfDataAtualizacaoCaracteristicasVeiculo) ? null : _cursor.getString(_cursorIndexOfDataAtualizacaoCaracteristicasVeiculo));
                _tmpVeiculo.setDataAtualizacaoRouboFurto(_cursor.isNull(_cursorIndexOfDataAtualizacaoRouboFurto) ? null : _cursor.getString(_cursorIndexOfDataAtualizacaoRouboFurto));
                _tmpVeiculo.setTipo(_cursor.isNull(_cursorIndexOfTipo) ? null : _cursor.getString(_cursorIndexOfTipo));
              }
              final ArrayList<FipeResult> _tmpResultadoFipeCollection;
              final Long _tmpKey_1;
              // The key is read again because the first pass kept only the map, not a key for each
              // row.
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                // Every non-null id was put into the map during the first pass, so this lookup
                // returns a list, possibly an empty one.
                _tmpResultadoFipeCollection = _collectionResultado_fipe.get(_tmpKey_1);
              } else {
                // A row with a null id gets a fresh empty list rather than null.
                _tmpResultadoFipeCollection = new ArrayList<FipeResult>();
              }
              final Listing _item;
              _item = new Listing();
              _item.setVehicle(_tmpVeiculo);
              _item.setFipeResults(_tmpResultadoFipeCollection);
              _result.add(_item);
            }
            // The cursor is closed in the inner finally before endTransaction runs in the outer
            // one.
            VehicleDaoImpl.this.database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          VehicleDaoImpl.this.database.endTransaction();
        }
      }

      // The same pooled query serves every recomputation, so it is only released when the callable
      // itself is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Fills the result list of each vehicle id in the map; more than 999 ids are fetched in chunks.
  private void loadResults(final LongSparseArray<ArrayList<FipeResult>> _map) {
    // An empty map runs no query at all, because an IN list with no values would be invalid SQL.
    if (_map.isEmpty()) {
      return;
    }
    // 999 keeps the IN list within SQLite's long-standing default limit on bound parameters. The
    // helper calls this method again on smaller maps; for example, 2500 ids are fetched in three
    // queries.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        loadResults(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`veiculoid`,`Valor`,`Marca`,`Modelo`,`AnoModelo`,`Combustivel`,`CodigoFipe`,`MesReferencia`,`Autenticacao`,`TipoVeiculo`,`SiglaCombustivel`,`DataConsulta` FROM `resultado_fipe` WHERE `veiculoid` IN (");
    final int _inputSize = _map.size();
    // Appends one comma-separated placeholder per key; for example, 3 keys give ?,?,?
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameters are numbered from 1, and the keys are bound in the same order as the map's
    // keyAt indices.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "veiculoid");
      // If the key column is missing, the method returns with every list left empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indices follow the explicit column order of the SELECT above, not a lookup by
      // name.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfVeiculoid = 1;
      final int _cursorIndexOfValor = 2;
      final int _cursorIndexOfMarca = 3;
      final int _cursorIndexOfModelo = 4;
      final int _cursorIndexOfAnoModelo = 5;
      final int _cursorIndexOfCombustivel = 6;
      final int _cursorIndexOfCodigoFipe = 7;
      final int _cursorIndexOfMesReferencia = 8;
      final int _cursorIndexOfAutenticacao = 9;
      final int _cursorIndexOfTipoVeiculo = 10;
      final int _cursorIndexOfSiglaCombustivel = 11;
      final int _cursorIndexOfDataConsulta = 12;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<FipeResult> _tmpRelation = _map.get(_tmpKey);
        // A row whose veiculoid is not in this map is skipped, which matters when the method runs
        // on a chunk of the keys.
        if (_tmpRelation != null) {
          final FipeResult _item_1;
          _item_1 = new FipeResult();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final long _tmpVeiculoid;
          _tmpVeiculoid = _cursor.getLong(_cursorIndexOfVeiculoid);
          _item_1.setVeiculoid(_tmpVeiculoid);
          final String _tmpValor;
          if (_cursor.isNull(_cursorIndexOfValor)) {
            _tmpValor = null;
          } else {
            _tmpValor = _cursor.getString(_cursorIndexOfValor);
          }
          _item_1.setValor(_tmpValor);
          final String _tmpMarca;
          if (_cursor.isNull(_cursorIndexOfMarca)) {
            _tmpMarca = null;
          } else {
            _tmpMarca = _cursor.getString(_cursorIndexOfMarca);
          }
          _item_1.setMarca(_tmpMarca);
          final String _tmpModelo;
          if (_cursor.isNull(_cursorIndexOfModelo)) {
            _tmpModelo = null;
          } else {
            _tmpModelo = _cursor.getString(_cursorIndexOfModelo);
          }
          _item_1.setModelo(_tmpModelo);
          final Integer _tmpAnoModelo;
          // The AnoModelo and TipoVeiculo columns are read as ints and stay null when the column
          // is NULL.
          if (_cursor.isNull(_cursorIndexOfAnoModelo)) {
            _tmpAnoModelo = null;
          } else {
            _tmpAnoModelo = _cursor.getInt(_cursorIndexOfAnoModelo);
          }
          _item_1.setAnoModelo(_tmpAnoModelo);
          final String _tmpCombustivel;
          if (_cursor.isNull(_cursorIndexOfCombustivel)) {
            _tmpCombustivel = null;
          } else {
            _tmpCombustivel = _cursor.getString(_cursorIndexOfCombustivel);
          }
          _item_1.setCombustivel(_tmpCombustivel);
          final String _tmpCodigoFipe;
          if (_cursor.isNull(_cursorIndexOfCodigoFipe)) {
            _tmpCodigoFipe = null;
          } else {
            _tmpCodigoFipe = _cursor.getString(_cursorIndexOfCodigoFipe);
          }
          _item_1.setCodigoFipe(_tmpCodigoFipe);
          final String _tmpMesReferencia;
          if (_cursor.isNull(_cursorIndexOfMesReferencia)) {
            _tmpMesReferencia = null;
          } else {
            _tmpMesReferencia = _cursor.getString(_cursorIndexOfMesReferencia);
          }
          _item_1.setMesReferencia(_tmpMesReferencia);
          final String _tmpAutenticacao;
          if (_cursor.isNull(_cursorIndexOfAutenticacao)) {
            _tmpAutenticacao = null;
          } else {
            _tmpAutenticacao = _cursor.getString(_cursorIndexOfAutenticacao);
          }
          _item_1.setAutenticacao(_tmpAutenticacao);
          final Integer _tmpTipoVeiculo;
          if (_cursor.isNull(_cursorIndexOfTipoVeiculo)) {
            _tmpTipoVeiculo = null;
          } else {
            _tmpTipoVeiculo = _cursor.getInt(_cursorIndexOfTipoVeiculo);
          }
          _item_1.setTipoVeiculo(_tmpTipoVeiculo);
          final String _tmpSiglaCombustivel;
          if (_cursor.isNull(_cursorIndexOfSiglaCombustivel)) {
            _tmpSiglaCombustivel = null;
          } else {
            _tmpSiglaCombustivel = _cursor.getString(_cursorIndexOfSiglaCombustivel);
          }
          _item_1.setSiglaCombustivel(_tmpSiglaCombustivel);
          final String _tmpDataConsulta;
          if (_cursor.isNull(_cursorIndexOfDataConsulta)) {
            _tmpDataConsulta = null;
          } else {
            _tmpDataConsulta = _cursor.getString(_cursorIndexOfDataConsulta);
          }
          _item_1.setDataConsulta(_tmpDataConsulta);
          // Adding the row to this list also fills the list that the matching Listing will hold.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
