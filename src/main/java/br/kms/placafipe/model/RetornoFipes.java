/*
 * Read-only holder of the fallback service's reply. It has no setters and no constructor
 * arguments, so its fields can only be filled reflectively, and any field the reply lacks reads as
 * null, fipes included.
 */
package br.kms.placafipe.model;

import app.renlera.model.FipeResult;

import java.util.ArrayList;

/**
 * Reply of the fallback price service: a return code ("0" = found), the brand and model it
 * matched, their FIPE rows, and a message when nothing was found.
 */
public class RetornoFipes {

    private String codigoRetorno;
    private String marca;
    private String modelo;
    private ArrayList<FipeResult> fipes;
    private String mensagem;

    public String getCodigoRetorno() { return codigoRetorno; }
    public String getMarca() { return marca; }
    public String getModelo() { return modelo; }
    public ArrayList<FipeResult> getFipes() { return fipes; }
    public String getMensagem() { return mensagem; }
}
