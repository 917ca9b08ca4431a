/*
 * Holds one vehicle's plate-lookup data as plain strings and moves it between screens as a
 * Parcelable. setFromMap copies every text field from the lookup's map through text(), which turns
 * missing keys into "", and then snapshots the model into modeloOriginal. Other code rewrites
 * marca, modelo and modeloPesquisar afterwards through setters, several of which are second names
 * for the same field, so a write under one name shows under all of them. id comes from no map key
 * and is set separately.
 */
package app.renlera.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

/**
 * A vehicle found by plate: the 20 columns of the veiculo table, plus the values of the plate
 * lookup that no column keeps (model codes, fuel, power, ...) and the model exactly as the lookup
 * returned it, before the normalizers rewrite it. Text values are never null, so the screens can
 * call String methods on them.
 */
public class VehicleLookup implements Parcelable {

    /**
     * setFromMap leaves it untouched, so it stays 0 until setId or the Parcel constructor sets it.
     */
    private long id;
    /**
     * The "" defaults give a freshly built object no null text; the setters and the Parcel
     * constructor store whatever they receive, null included.
     */
    private String codRetorno = "";
    private String mensagemRetorno = "";
    private String codigoSituacao = "";
    private String situacao = "";
    private String modelo = "";
    private String marca = "";
    private String cor = "";
    private String ano = "";
    private String anoModelo = "";
    private String placa = "";
    private String data = "";
    private String uf = "";
    private String municipio = "";
    private String chassi = "";
    /**
     * The alternative model spelling that FipeSearch also matches against; it comes from the map's
     * "modeloPesquisar" key and can be overwritten by the alternative-model setters.
     */
    private String modeloPesquisar = "";
    private String dataAtualizacaoAlarme = "";
    private String dataAtualizacaoCaracteristicasVeiculo = "";
    private String dataAtualizacaoRouboFurto = "";
    private String tipo = "";
    /**
     * codigo through versao have getters only, so after construction only setFromMap or the Parcel
     * constructor changes them.
     */
    private String codigo = "";
    private String codigoModelo = "";
    private String combustivel = "";
    private String potencia = "";
    private String cilindradas = "";
    private String subcategoria = "";
    private String quilometragem = "";
    private String versao = "";
    /**
     * Has no setter, so it keeps the model as the map gave it: after setFromMap with modelo "ABC
     * 1.0" and a later setModel("ABC"), getModel returns "ABC" while getRawModel still returns
     * "ABC 1.0".
     */
    private String modeloOriginal = "";

    public VehicleLookup() {
    }

    /**
     * Fills the vehicle from the plate lookup's JSON object, whose keys are the field names here.
     * The model is also kept as the raw model the normalizers start from.
     */
    public void setFromMap(Map map) {
        // Every field is overwritten, so a second call replaces all earlier lookup values, and a
        // key absent from the map sets its field to "".
        codRetorno = text(map, "codRetorno");
        mensagemRetorno = text(map, "mensagemRetorno");
        codigoSituacao = text(map, "codigoSituacao");
        situacao = text(map, "situacao");
        modelo = text(map, "modelo");
        marca = text(map, "marca");
        cor = text(map, "cor");
        ano = text(map, "ano");
        anoModelo = text(map, "anoModelo");
        placa = text(map, "placa");
        data = text(map, "data");
        uf = text(map, "uf");
        municipio = text(map, "municipio");
        chassi = text(map, "chassi");
        modeloPesquisar = text(map, "modeloPesquisar");
        dataAtualizacaoAlarme = text(map, "dataAtualizacaoAlarme");
        dataAtualizacaoCaracteristicasVeiculo = text(map, "dataAtualizacaoCaracteristicasVeiculo");
        dataAtualizacaoRouboFurto = text(map, "dataAtualizacaoRouboFurto");
        tipo = text(map, "tipo");
        codigo = text(map, "codigo");
        codigoModelo = text(map, "codigoModelo");
        combustivel = text(map, "combustivel");
        potencia = text(map, "potencia");
        cilindradas = text(map, "cilindradas");
        subcategoria = text(map, "subcategoria");
        quilometragem = text(map, "quilometragem");
        versao = text(map, "versao");
        // Must stay after the modelo assignment, or the raw model would keep the previous lookup's
        // value.
        modeloOriginal = modelo;
    }

    private static String text(Map map, String key) {
        // A null map makes every field "", so setFromMap(null) clears all lookup values.
        Object value = map == null ? null : map.get(key);
        // Non-string values are rendered by toString: a Double 2014.0 becomes "2014.0", not
        // "2014", and so would no longer equal a year written as "2014".
        return value == null ? "" : value.toString();
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getCodRetorno() { return codRetorno; }
    public void setCodRetorno(String codRetorno) { this.codRetorno = codRetorno; }
    public String getMensagemRetorno() { return mensagemRetorno; }
    public void setMensagemRetorno(String mensagemRetorno) { this.mensagemRetorno = mensagemRetorno; }
    public String getCodigoSituacao() { return codigoSituacao; }
    public void setCodigoSituacao(String codigoSituacao) { this.codigoSituacao = codigoSituacao; }
    public String getSituacao() { return situacao; }
    public void setSituacao(String situacao) { this.situacao = situacao; }
    public String getModelo() { return modelo; }
    public void setModelo(String modelo) { this.modelo = modelo; }
    public String getMarca() { return marca; }
    public void setMarca(String marca) { this.marca = marca; }
    public String getCor() { return cor; }
    public void setCor(String cor) { this.cor = cor; }
    public String getAno() { return ano; }
    public void setAno(String ano) { this.ano = ano; }
    public String getAnoModelo() { return anoModelo; }
    public void setAnoModelo(String anoModelo) { this.anoModelo = anoModelo; }
    public String getPlaca() { return placa; }
    public void setPlaca(String placa) { this.placa = placa; }
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
    public String getUf() { return uf; }
    public void setUf(String uf) { this.uf = uf; }
    public String getMunicipio() { return municipio; }
    public void setMunicipio(String municipio) { this.municipio = municipio; }
    public String getChassi() { return chassi; }
    public void setChassi(String chassi) { this.chassi = chassi; }
    public String getModeloPesquisar() { return modeloPesquisar; }
    public void setModeloPesquisar(String modeloPesquisar) { this.modeloPesquisar = modeloPesquisar; }
    public String getDataAtualizacaoAlarme() { return dataAtualizacaoAlarme; }
    public void setDataAtualizacaoAlarme(String dataAtualizacaoAlarme) { this.dataAtualizacaoAlarme = dataAtualizacaoAlarme; }
    public String getDataAtualizacaoCaracteristicasVeiculo() { return dataAtualizacaoCaracteristicasVeiculo; }
    public void setDataAtualizacaoCaracteristicasVeiculo(String dataAtualizacaoCaracteristicasVeiculo) { this.dataAtualizacaoCaracteristicasVeiculo = dataAtualizacaoCaracteristicasVeiculo; }
    public String getDataAtualizacaoRouboFurto() { return dataAtualizacaoRouboFurto; }
    public void setDataAtualizacaoRouboFurto(String dataAtualizacaoRouboFurto) { this.dataAtualizacaoRouboFurto = dataAtualizacaoRouboFurto; }
    public String getTipo() { return tipo; }
    public void setTipo(String tipo) { this.tipo = tipo; }
    public String getCodigo() { return codigo; }
    public String getCodigoModelo() { return codigoModelo; }
    public String getFuel() { return combustivel; }
    public String getPower() { return potencia; }
    public String getDisplacement() { return cilindradas; }
    public String getSubcategory() { return subcategoria; }
    public String getMileage() { return quilometragem; }
    public String getVersion() { return versao; }
    public String getRawModel() { return modeloOriginal; }

    // The same columns under the names the screens and the normalizers use.
    public String getCodigoRetorno() { return codRetorno; }
    /**
     * marca is read by getMarca, getBrand and getMake and written by setMarca, setBrand and
     * setMake; all six act on the one field.
     */
    public String getBrand() { return marca; }
    public void setBrand(String brand) { this.marca = brand; }
    public String getMake() { return marca; }
    public void setMake(String make) { this.marca = make; }
    /**
     * getModelo, getModel and getModelName all read modelo; only modeloOriginal keeps the earlier
     * value.
     */
    public String getModel() { return modelo; }
    public void setModel(String model) { this.modelo = model; }
    public String getModelName() { return modelo; }
    /**
     * getAno, getYear, getManufactureYear and getFabricationYear all read ano; the model year is
     * the separate anoModelo field.
     */
    public String getYear() { return ano; }
    public String getManufactureYear() { return ano; }
    public String getFabricationYear() { return ano; }
    /**
     * FipeSearch compares this text with the year part of each FIPE year value, e.g. "2014"
     * against "2014-1".
     */
    public String getModelYear() { return anoModelo; }
    public String getPlate() { return placa; }
    public String getColor() { return cor; }
    public String getState() { return uf; }
    public String getStateCode() { return uf; }
    public String getCity() { return municipio; }
    public String getChassis() { return chassi; }
    public String getCategory() { return tipo; }
    public String getCode() { return codigo; }
    public String getPesquisa() { return modeloPesquisar; }
    /**
     * These three setters and setModeloPesquisar all write modeloPesquisar; the last call wins.
     */
    public void setModelAlternative(String model) { this.modeloPesquisar = model; }
    public void setOemModel(String model) { this.modeloPesquisar = model; }
    public void setAlternateModel(String model) { this.modeloPesquisar = model; }

    /**
     * Reads the id and then 28 strings in the order writeToParcel writes them; a new field must go
     * at the same position in both methods, or every later value shifts into the wrong field.
     */
    protected VehicleLookup(Parcel in) {
        id = in.readLong();
        codRetorno = in.readString();
        mensagemRetorno = in.readString();
        codigoSituacao = in.readString();
        situacao = in.readString();
        modelo = in.readString();
        marca = in.readString();
        cor = in.readString();
        ano = in.readString();
        anoModelo = in.readString();
        placa = in.readString();
        data = in.readString();
        uf = in.readString();
        municipio = in.readString();
        chassi = in.readString();
        modeloPesquisar = in.readString();
        dataAtualizacaoAlarme = in.readString();
        dataAtualizacaoCaracteristicasVeiculo = in.readString();
        dataAtualizacaoRouboFurto = in.readString();
        tipo = in.readString();
        codigo = in.readString();
        codigoModelo = in.readString();
        combustivel = in.readString();
        potencia = in.readString();
        cilindradas = in.readString();
        subcategoria = in.readString();
        quilometragem = in.readString();
        versao = in.readString();
        modeloOriginal = in.readString();
    }

    /**
     * writeString accepts null and readString returns it as null, so a null set before parceling
     * survives the trip despite the "" defaults.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(codRetorno);
        dest.writeString(mensagemRetorno);
        dest.writeString(codigoSituacao);
        dest.writeString(situacao);
        dest.writeString(modelo);
        dest.writeString(marca);
        dest.writeString(cor);
        dest.writeString(ano);
        dest.writeString(anoModelo);
        dest.writeString(placa);
        dest.writeString(data);
        dest.writeString(uf);
        dest.writeString(municipio);
        dest.writeString(chassi);
        dest.writeString(modeloPesquisar);
        dest.writeString(dataAtualizacaoAlarme);
        dest.writeString(dataAtualizacaoCaracteristicasVeiculo);
        dest.writeString(dataAtualizacaoRouboFurto);
        dest.writeString(tipo);
        dest.writeString(codigo);
        dest.writeString(codigoModelo);
        dest.writeString(combustivel);
        dest.writeString(potencia);
        dest.writeString(cilindradas);
        dest.writeString(subcategoria);
        dest.writeString(quilometragem);
        dest.writeString(versao);
        dest.writeString(modeloOriginal);
    }

    /**
     * 0: no file descriptors among the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable: Android looks up this public static field by name when rebuilding
     * the object from a Parcel.
     */
    public static final Creator<VehicleLookup> CREATOR = new Creator<VehicleLookup>() {
        @Override
        public VehicleLookup createFromParcel(Parcel in) {
            return new VehicleLookup(in);
        }

        @Override
        public VehicleLookup[] newArray(int size) {
            return new VehicleLookup[size];
        }
    };
}
