/*
 * Carries one priced vehicle from a Gson-parsed price reply to the screens and between Android
 * components as a Parcelable. Gson fills the annotated fields from the reply's capitalized keys,
 * while id and veiculoid have no annotation and are set through their setters. The alias getters
 * below read the same fields, so either name gives the same value, and nothing here derives or
 * checks values: the price stays the text the service sent.
 */
package app.renlera.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One FIPE price row: a row of the resultado_fipe table, read by Gson from the FIPE service's
 * keys. AnoModelo 32000 is FIPE's code for a zero-km vehicle.
 */
public class FipeResult implements Parcelable {

    private long id;
    private long veiculoid;
    @SerializedName("Valor")
    private String valor;
    @SerializedName("Marca")
    private String marca;
    @SerializedName("Modelo")
    private String modelo;
    /**
     * Integer rather than int, so a missing AnoModelo stays null instead of becoming 0;
     * tipoVeiculo works the same way.
     */
    @SerializedName("AnoModelo")
    private Integer anoModelo;
    @SerializedName("Combustivel")
    private String combustivel;
    @SerializedName("CodigoFipe")
    private String codigoFipe;
    @SerializedName("MesReferencia")
    private String mesReferencia;
    @SerializedName("Autenticacao")
    private String autenticacao;
    @SerializedName("TipoVeiculo")
    private Integer tipoVeiculo;
    @SerializedName("SiglaCombustivel")
    private String siglaCombustivel;
    @SerializedName("DataConsulta")
    private String dataConsulta;

    public FipeResult() {
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public long getVeiculoid() { return veiculoid; }
    public void setVeiculoid(long veiculoid) { this.veiculoid = veiculoid; }
    /**
     * FipeSearch treats a parsed reply whose Valor is null as no price, so this value decides
     * whether a row is kept.
     */
    public String getValor() { return valor; }
    public void setValor(String valor) { this.valor = valor; }
    public String getMarca() { return marca; }
    public void setMarca(String marca) { this.marca = marca; }
    public String getModelo() { return modelo; }
    public void setModelo(String modelo) { this.modelo = modelo; }
    public Integer getAnoModelo() { return anoModelo; }
    public void setAnoModelo(Integer anoModelo) { this.anoModelo = anoModelo; }
    public String getCombustivel() { return combustivel; }
    public void setCombustivel(String combustivel) { this.combustivel = combustivel; }
    public String getCodigoFipe() { return codigoFipe; }
    public void setCodigoFipe(String codigoFipe) { this.codigoFipe = codigoFipe; }
    public String getMesReferencia() { return mesReferencia; }
    public void setMesReferencia(String mesReferencia) { this.mesReferencia = mesReferencia; }
    public String getAutenticacao() { return autenticacao; }
    public void setAutenticacao(String autenticacao) { this.autenticacao = autenticacao; }
    public Integer getTipoVeiculo() { return tipoVeiculo; }
    public void setTipoVeiculo(Integer tipoVeiculo) { this.tipoVeiculo = tipoVeiculo; }
    public String getSiglaCombustivel() { return siglaCombustivel; }
    public void setSiglaCombustivel(String siglaCombustivel) { this.siglaCombustivel = siglaCombustivel; }
    public String getDataConsulta() { return dataConsulta; }
    public void setDataConsulta(String dataConsulta) { this.dataConsulta = dataConsulta; }

    // The same columns under the names the lists and result screens use.
    public String getPrice() { return valor; }
    public String getModel() { return modelo; }
    public Integer getYear() { return anoModelo; }
    public String getReference() { return mesReferencia; }

    /**
     * Reads the 13 values in exactly the order writeToParcel writes them; a field added to one
     * method must go at the same position in the other, or every later value lands in the wrong
     * field.
     */
    protected FipeResult(Parcel in) {
        id = in.readLong();
        veiculoid = in.readLong();
        valor = in.readString();
        marca = in.readString();
        modelo = in.readString();
        // readValue pairs with writeValue, which records a type tag and so can carry a null
        // Integer, which writeInt could not.
        anoModelo = (Integer) in.readValue(Integer.class.getClassLoader());
        combustivel = in.readString();
        codigoFipe = in.readString();
        mesReferencia = in.readString();
        autenticacao = in.readString();
        tipoVeiculo = (Integer) in.readValue(Integer.class.getClassLoader());
        siglaCombustivel = in.readString();
        dataConsulta = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(veiculoid);
        dest.writeString(valor);
        dest.writeString(marca);
        dest.writeString(modelo);
        dest.writeValue(anoModelo);
        dest.writeString(combustivel);
        dest.writeString(codigoFipe);
        dest.writeString(mesReferencia);
        dest.writeString(autenticacao);
        dest.writeValue(tipoVeiculo);
        dest.writeString(siglaCombustivel);
        dest.writeString(dataConsulta);
    }

    /**
     * 0: the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static CREATOR field by name when rebuilding the object from a
     * Parcel, so it must keep this name and type.
     */
    public static final Creator<FipeResult> CREATOR = new Creator<FipeResult>() {
        @Override
        public FipeResult createFromParcel(Parcel in) {
            return new FipeResult(in);
        }

        @Override
        public FipeResult[] newArray(int size) {
            return new FipeResult[size];
        }
    };
}
