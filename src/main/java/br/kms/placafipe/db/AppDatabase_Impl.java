/*
 * Concrete Room database for AppDatabase at schema version 1. It creates, checks and drops the
 * veiculo and resultado_fipe tables, where each resultado_fipe row points to a veiculo row through
 * veiculoid and is deleted along with it. Room opens the file through the delegate in
 * createOpenHelper. On a new file it calls createAllTables and then onCreate, which forwards to
 * the callback from AppDatabase.buildDatabase and starts the legacy copy. onOpen turns on foreign
 * keys and starts invalidation tracking. onValidateSchema compares the live tables with the
 * expected layout. The two DAO getters build their implementations lazily and share this database.
 */
package br.kms.placafipe.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.renlera.dao.FipeResultDao;
import app.renlera.dao.FipeResultDaoImpl;
import app.renlera.dao.VehicleDaoImpl;
import app.renlera.dao.VehicleResultsDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile so that the unlocked first read in the getter sees a fully built DAO.
   */
  private volatile VehicleResultsDao _vehicleDao;

  private volatile FipeResultDao _fipeResultDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 here is the schema version compared with the one stored in the file. Changing the
    // CREATE statements without changing it leaves validation to fail on files that already exist.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `veiculo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `codRetorno` TEXT, `mensagemRetorno` TEXT, `codigoSituacao` TEXT, `situacao` TEXT, `modelo` TEXT, `marca` TEXT, `cor` TEXT, `ano` TEXT, `anoModelo` TEXT, `placa` TEXT, `data` TEXT, `uf` TEXT, `municipio` TEXT, `chassi` TEXT, `modeloPesquisar` TEXT, `dataAtualizacaoAlarme` TEXT, `dataAtualizacaoCaracteristicasVeiculo` TEXT, `dataAtualizacaoRouboFurto` TEXT, `tipo` TEXT)");
        // ON DELETE CASCADE removes a vehicle's results when its veiculo row is deleted, but only
        // on connections where foreign keys are on, which onOpen ensures.
        db.execSQL("CREATE TABLE IF NOT EXISTS `resultado_fipe` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `veiculoid` INTEGER NOT NULL, `Valor` TEXT, `Marca` TEXT, `Modelo` TEXT, `AnoModelo` INTEGER, `Combustivel` TEXT, `CodigoFipe` TEXT, `MesReferencia` TEXT, `Autenticacao` TEXT, `TipoVeiculo` INTEGER, `SiglaCombustivel` TEXT, `DataConsulta` TEXT, FOREIGN KEY(`veiculoid`) REFERENCES `veiculo`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes veiculoid so lookups and cascading deletes by vehicle need not scan the whole
        // result table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_resultado_fipe_veiculoid` ON `resultado_fipe` (`veiculoid`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity hash in the file. It is the same string passed first at the
        // end of createOpenHelper, and Room checks it on every open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '12d48805c1069e42791356167001b04d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `veiculo`");
        db.execSQL("DROP TABLE IF EXISTS `resultado_fipe`");
        // Only the two entity tables are dropped. Registered callbacks are then told a destructive
        // migration happened.
        List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Includes the callback added in AppDatabase.buildDatabase, so the legacy history copy
            // is queued from here.
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Keeps the opened handle for the database's later queries and transactions.
        AppDatabase_Impl.this.mDatabase = db;
        // SQLite leaves foreign-key enforcement off on each new connection. Without this the
        // cascade and the veiculoid reference would not be enforced.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Starts change tracking for the tables named in createInvalidationTracker, so observable
        // queries refresh after writes.
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Clears FTS sync triggers before a migration runs. They are recreated afterwards if FTS
        // tables exist.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsVeiculo = new HashMap<String, TableInfo.Column>(20);
        // Each Column gives name, type, not-null flag, primary-key position, default and origin.
        // Here id is NOT NULL and first in the key, which matches the CREATE statement above.
        _columnsVeiculo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVeiculo.put("codRetorno", new TableInfo.Column("codRetorno", "TEXT", false, 0, null, 1));
        _columnsVeiculo.put("mensagemRetorno", new TableInfo.Column("mensagemRetorno", "TEXT", false, 0, null, 1));
        _columnsVeiculo.put("codigoSituacao", new TableInfo.Column("codigoSituacao", "TEXT", false, 0, null, 1));
        _columnsVeiculo.put("situacao", new TableInfo.Column("situacao", "TEXT", false, 0, null, 1));
        _columnsVeiculo.put("modelo", new TableInfo.Column("modelo", "TEXT", false, 0, null, 1));
        _columnsVeiculo.put("marca", new TableInfo.Column("marca", "TEXT", false, 0, null, 1));
        _columnsVeiculo.put("cor", new TableInfo.Column("cor", "TEXT", false, 0, null, 1));
        _columnsVeiculo.put("ano", new TableInfo.Column("ano", "TEXT", false, 0, null, 1));
        _columnsVeiculo.put("anoModelo", new TableInfo.Column("anoModelo", "TEXT", false, 0, null, 1));
        _columnsVeiculo.put("placa", new TableInfo.Column("placa", "TEXT", false, 0, null, 1));
        _columnsVeiculo.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsVeiculo.put("uf", new TableInfo.Column("uf", "TEXT", false, 0, null, 1));
        _columnsVeiculo.put("municipio", new TableInfo.Column("municipio", "TEXT", false, 0, null, 1));
        _columnsVeiculo.put("chassi", new TableInfo.Column("chassi", "TEXT", false, 0, null, 1));
        _columnsVeiculo.put("modeloPesquisar", new TableInfo.Column("modeloPesquisar", "TEXT", false, 0, null, 1));
        _columnsVeiculo.put("dataAtualizacaoAlarme", new TableInfo.Column("dataAtualizacaoAlarme", "TEXT", false, 0, null, 1));
        _columnsVeiculo.put("dataAtualizacaoCaracteristicasVeiculo", new TableInfo.Column("dataAtualizacaoCaracteristicasVeiculo", "TEXT", false, 0, null, 1));
        _columnsVeiculo.put("dataAtualizacaoRouboFurto", new TableInfo.Column("dataAtualizacaoRouboFurto", "TEXT", false, 0, null, 1));
        _columnsVeiculo.put("tipo", new TableInfo.Column("tipo", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVeiculo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVeiculo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVeiculo = new TableInfo("veiculo", _columnsVeiculo, _foreignKeysVeiculo, _indicesVeiculo);
        final TableInfo _existingVeiculo = TableInfo.read(db, "veiculo");
        // Any difference in columns, types, keys or indices makes validation fail with both
        // layouts in the message, and Room then refuses to open the database.
        if (!_infoVeiculo.equals(_existingVeiculo)) {
          return new RoomOpenHelper.ValidationResult(false, "veiculo(br.kms.placafipe.model.Veiculo).\n"
                  + " Expected:\n" + _infoVeiculo + "\n"
                  + " Found:\n" + _existingVeiculo);
        }
        final HashMap<String, TableInfo.Column> _columnsResultadoFipe = new HashMap<String, TableInfo.Column>(13);
        _columnsResultadoFipe.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // veiculoid is NOT NULL but not part of the key, which matches "INTEGER NOT NULL" in the
        // CREATE statement.
        _columnsResultadoFipe.put("veiculoid", new TableInfo.Column("veiculoid", "INTEGER", true, 0, null, 1));
        _columnsResultadoFipe.put("Valor", new TableInfo.Column("Valor", "TEXT", false, 0, null, 1));
        _columnsResultadoFipe.put("Marca", new TableInfo.Column("Marca", "TEXT", false, 0, null, 1));
        _columnsResultadoFipe.put("Modelo", new TableInfo.Column("Modelo", "TEXT", false, 0, null, 1));
        _columnsResultadoFipe.put("AnoModelo", new TableInfo.Column("AnoModelo", "INTEGER", false, 0, null, 1));
        _columnsResultadoFipe.put("Combustivel", new TableInfo.Column("Combustivel", "TEXT", false, 0, null, 1));
        _columnsResultadoFipe.put("CodigoFipe", new TableInfo.Column("CodigoFipe", "TEXT", false, 0, null, 1));
        _columnsResultadoFipe.put("MesReferencia", new TableInfo.Column("MesReferencia", "TEXT", false, 0, null, 1));
        _columnsResultadoFipe.put("Autenticacao", new TableInfo.Column("Autenticacao", "TEXT", false, 0, null, 1));
        _columnsResultadoFipe.put("TipoVeiculo", new TableInfo.Column("TipoVeiculo", "INTEGER", false, 0, null, 1));
        _columnsResultadoFipe.put("SiglaCombustivel", new TableInfo.Column("SiglaCombustivel", "TEXT", false, 0, null, 1));
        _columnsResultadoFipe.put("DataConsulta", new TableInfo.Column("DataConsulta", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResultadoFipe = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are the referenced table, on-delete action, on-update action, local columns
        // and referenced columns, matching the FOREIGN KEY clause.
        _foreignKeysResultadoFipe.add(new TableInfo.ForeignKey("veiculo", "CASCADE", "NO ACTION", Arrays.asList("veiculoid"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesResultadoFipe = new HashSet<TableInfo.Index>(1);
        _indicesResultadoFipe.add(new TableInfo.Index("index_resultado_fipe_veiculoid", false, Arrays.asList("veiculoid"), Arrays.asList("ASC")));
        final TableInfo _infoResultadoFipe = new TableInfo("resultado_fipe", _columnsResultadoFipe, _foreignKeysResultadoFipe, _indicesResultadoFipe);
        final TableInfo _existingResultadoFipe = TableInfo.read(db, "resultado_fipe");
        if (!_infoResultadoFipe.equals(_existingResultadoFipe)) {
          return new RoomOpenHelper.ValidationResult(false, "resultado_fipe(br.kms.placafipe.model.ResultadoFipe).\n"
                  + " Expected:\n" + _infoResultadoFipe + "\n"
                  + " Found:\n" + _existingResultadoFipe);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "12d48805c1069e42791356167001b04d", "74c4645f1115290ee736565db0923b8d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The helper factory comes from the builder configuration, and the file name is the one given
    // in AppDatabase.buildDatabase.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so only writes to the two entity tables notify
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "veiculo","resultado_fipe");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Postpones foreign-key checks until commit, so the parent table can be emptied before the
      // child table without an error partway through.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `veiculo`");
      _db.execSQL("DELETE FROM `resultado_fipe`");
      super.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was not reached, ending the transaction here rolls back both
      // deletes.
      super.endTransaction();
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists, for each DAO interface, the type converters its implementation needs, so Room can
    // check they were supplied when the database was built.
    _typeConvertersMap.put(FipeResultDao.class, FipeResultDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(VehicleResultsDao.class, VehicleDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no automatic migrations are declared. getAutoMigrations below likewise returns
    // an empty list.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List getAutoMigrations(final Map autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public FipeResultDao getFipeResultDao() {
    // Fast path without the lock. The second null check inside the lock stops two threads from
    // each creating a DAO, so every caller gets the same instance.
    if (this._fipeResultDao != null) {
      return this._fipeResultDao;
    } else {
      synchronized(this) {
        if(this._fipeResultDao == null) {
          this._fipeResultDao = new FipeResultDaoImpl(this);
        }
        return this._fipeResultDao;
      }
    }
  }

  @Override
  public VehicleResultsDao getVehicleDao() {
    // Same check-lock-check pattern as getFipeResultDao.
    if (this._vehicleDao != null) {
      return this._vehicleDao;
    } else {
      synchronized(this) {
        if(this._vehicleDao == null) {
          this._vehicleDao = new VehicleDaoImpl(this);
        }
        return this._vehicleDao;
      }
    }
  }
}
