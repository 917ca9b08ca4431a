/*
 * Looks up a vehicle's price by licence plate and opens the result screen. The user types three
 * letters and a four-character suffix, and the search button checks both. If the device is online,
 * runSearch starts a background task. That task does a plate lookup (requestVehicleApi), then a
 * price search, a fallback POST if that search throws, and a retry with the other vehicle type. It
 * stores its outcome in the fields veiculo, fipes, errorMessage and alternateType. A Runnable
 * posted to the main thread reads those fields and either shows a toast or starts ResultActivity.
 * onCreate must run before onCreateView, because it sets imageResId and mercosulPrefKey.
 */
package app.renlera.ui;

import app.core.AesCipher;
import app.core.AppLog;
import app.core.HttpClient;
import app.core.NetworkUtil;
import app.core.PrefsHelper;
import app.renlera.model.Listing;
import app.renlera.model.VehicleLookup;
import app.resourceids.AppResources;
import app.resourceids.ColorIds;
import resources.DrawableRes;
import app.renlera.service.FipeSearch;
import app.resourceids.LayoutIds;
import app.resourceids.ViewIds;
import app.renlera.viewmodel.ResultViewModel;

import com.google.gson.reflect.TypeToken;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import br.kms.placafipe.PlacaFipeApplication;
import br.kms.placafipe.activity.ResultActivity;
import br.kms.placafipe.model.RetornoFipes;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class SearchFragment extends BaseFragment {

  /**
   * Set from getContext() in onCreate; the background task also uses it to read resources and show
   * toasts.
   */
  Context context;
  Button searchButton;
  EditText plateLetters;
  EditText plateNumbers;
  /**
   * The "tipo" argument from newInstance, or "carros" when that key is absent; sent as "t" in the
   * fallback POST and stored on the vehicle.
   */
  String vehicleType;
  String vehicleCode;
  private SwitchCompat mercosulSwitch;
  private int imageResId;
  private ImageView vehicleImage;
  /**
   * Preference key for the saved Mercosul switch state, so each vehicle type keeps its own
   * setting.
   */
  private String mercosulPrefKey;
  /**
   * Written on the worker thread by each failing step and shown in a toast on the main thread, so
   * the last step that failed decides the message.
   */
  String errorMessage = "";
  String alternateType = ""; // usado para retornar um tipo diferente de veiculo nos resultados
  /**
   * Letters plus suffix, such as "ABC1D23"; set by the click handler before runSearch and inserted
   * into the lookup URL.
   */
  private String plate = "";
  private VehicleLookup veiculo = null;
  private FirebaseAnalytics analytics;
  private PlacaFipeApplication app;
  /**
   * Price entries for the result screen; null means no price was found, which the main-thread
   * Runnable treats as the failure case.
   */
  private ArrayList fipes = null;

  /**
   * Posts results from the executor thread back to the UI thread, where views, toasts and
   * startActivity must run.
   */
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * Shows progress, then does all network work on the executor. Every path ends by posting to
   * mainHandler, which dismisses the progress indicator.
   */
  private void runSearch() {
    showProgress();
    executor.execute(
        new Runnable() {
          @Override
          public void run() {
            // Clears the previous search's outcome so that stale results cannot leak into this
            // one.
            veiculo = null;
            fipes = null;
            alternateType = "";
            PlacaFipeApplication application = PlacaFipeApplication.getInstance();
            // Whether this block or the next one runs depends only on isOtimApi(). An exception
            // is logged, told as a connection failure and leaves veiculo null, which ends the
            // search below.
            if (application.isOtimApi() && (veiculo == null || !veiculo.getCodigoRetorno().equals("3") && !veiculo.getCodigoRetorno().equals("404") && !veiculo.getCodigoRetorno().equals("0"))) {
              try {
                veiculo = requestVehicleApi();
              } catch (Exception e) {
                AppLog.log("Exception na API otim");
                AppLog.log("Exc: " + e.getMessage());
                errorMessage = "Falha de conexão ao realizar a consulta";
              }
            }

            if (!application.isOtimApi() && veiculo == null) {
              try {
                veiculo = requestVehicleApi();
              } catch (Exception e) {
                AppLog.log("Exception na minha API");
                AppLog.log("Exc: " + e.getMessage());
                errorMessage = "Falha de conexão ao realizar a consulta";
              }
            }

            // se a consulta falhar entao sai e nem tenta usar API da fipe
            if (veiculo == null) {
              mainHandler.post(
                  new Runnable() {
                    @Override
                    public void run() {
                      dismissProgress();
                      showToast(context, errorMessage);
                    }
                  });
              return;
            }

            // verifica ano
            int ano = 9999;
            try {
              ano = Integer.parseInt(veiculo.getAno());
            } catch (Exception ignored) { }
            if (ano < 1985) {
              errorMessage = "Não há preço FIPE para anos anteriores a 1985";
              mainHandler.post(
                  new Runnable() {
                    @Override
                    public void run() {
                      dismissProgress();
                      showToast(context, errorMessage);
                    }
                  });
              return;
            }

            // Builds the POST URL that is only used by the fallback steps below. The loop repeats
            // the 12-character string to 48 characters so that substring(0, 16) has enough; one
            // copy would throw StringIndexOutOfBoundsException.
            byte[] p = AesCipher.toBytes(new AesCipher.CipherInput("60, 14, 28, 26, 41, 23, 15, 76, 71, 0, 55, 37, 65, 78, 62, 47, 59, 52, 4, 64, 11, 38, 30, 63, 20, 51, 7, 9, 50, 32, 53, 8, 45, 72, 61, 12, 29, 36, 33, 39, 57, 40, 79, 77, 34, 70, 73, 66, 6, 5, 49, 19, 13, 48, 44, 75, 2, 46, 56, 18, 1, 54, 74, 35, 43, 27, 3, 42, 10, 69, 58, 67, 22, 25, 17, 24, 31, 68, 21, 16", "a606f64530e173224351a4e265c4c115a1eaa4a9aa57b017efe3dcc3527bed2dbca67209dd871022").build());
            StringBuilder m = new StringBuilder(context.getResources().getString(AppResources.cipherKey));
            StringBuilder iStrBuilder = new StringBuilder();
            for (int cs = 1; cs <= 4; cs++) {
              iStrBuilder.append("d83adDN8x18x");
            }
            String iStr = iStrBuilder.toString();
            String url = AesCipher.decrypt(iStr.substring(0, 16), m.toString(), p);

            Map<String, String> myHeaders = new HashMap<String, String>();
            myHeaders.put("Content-Type", "application/json");
            myHeaders.put("Accept", "application/json, text/javascript, */*; q=0.01");
            myHeaders.put("Connection", "keep-alive");
            myHeaders.put("User-Agent", "okhttp/1.17");

            // JSON body for the fallback POST: type, brand, model code and year of the vehicle
            // found by the plate lookup.
            Map<String, String> myMap = new HashMap<>();
            myMap.put("t", vehicleType);
            myMap.put("ma", veiculo.getMarca());
            myMap.put("mo", veiculo.getCodigoModelo());
            myMap.put("am", veiculo.getAno());
            try {
              // Primary price search. A null result without an exception keeps its errorMessage
              // and skips the fallback POST, though the other-type retry below can still run.
              FipeSearch fipeSearch = new FipeSearch(context, veiculo, vehicleType);
              fipes = fipeSearch.pesquisarVeiculo();
              if (fipes == null) {
                errorMessage = fipeSearch.errorMessage;
              }
            } catch (Exception e) {
              AppLog.log("exception fipservice - buscar fipe proprio");
              AppLog.log(e.getMessage());
              e.printStackTrace();
              errorMessage = "Ocorreu um erro ao buscar o preço da Tabela Fipe";
              // If toJson returns null, pdata.getBytes throws inside the try below, so the generic
              // error message is kept.
              String pdata = toJson(myMap);
              HttpClient httpClient = new HttpClient();
              try {
                String response = httpClient.postBody(url, pdata.getBytes("UTF-8"), "UTF-8", myHeaders);
                RetornoFipes retornoFipes = parseRetornoFipes(response);
                // An unparsable reply leaves retornoFipes null, so the message set above stays. A
                // return code of "0" copies brand, model and prices onto the vehicle.
                if (retornoFipes != null) {
                  if (retornoFipes.getCodigoRetorno().equals("0")) {
                    // sucesso
                    veiculo.setMarca(retornoFipes.getMarca());
                    veiculo.setModelo(retornoFipes.getModelo());
                    fipes = retornoFipes.getFipes();
                  } else {
                    errorMessage = retornoFipes.getMensagem();
                  }
                }
              } catch (Exception ignored) {
                errorMessage = "Ocorreu um erro ao buscar o preço da Tabela Fipe";
              }
            }

            // se a primeira pesquisa nao encontrar a fipe, tenta a placa no outro tipo de veiculo (carros/motos)
            if (fipes == null && veiculo.getCodigoRetorno().equals("0")) {
              // mudando para outro tipo de veiculo
              String valueT = vehicleType.equals("motos") ? "carros" : "motos";
              myMap.put("t", valueT);
              String pdata = toJson(myMap);
              HttpClient httpClient = new HttpClient();
              try {
                String response = httpClient.postBody(url, pdata.getBytes("UTF-8"), "UTF-8", myHeaders);
                RetornoFipes retornoFipes = parseRetornoFipes(response);
                if (retornoFipes != null) {
                  if (retornoFipes.getCodigoRetorno().equals("0")) {
                    // sucesso na consulta
                    veiculo.setMarca(retornoFipes.getMarca());
                    veiculo.setModelo(retornoFipes.getModelo());
                    fipes = retornoFipes.getFipes();
                    // Remembered so that the result screen labels the vehicle with the type that
                    // actually matched.
                    alternateType = valueT;
                  } else {
                    errorMessage = retornoFipes.getMensagem();
                  }
                }
              } catch (Exception ignored) {
                errorMessage = "Ocorreu um erro ao buscar o preço da Tabela Fipe";
              }
            }

            mainHandler.post(
                new Runnable() {
                  @Override
                  public void run() {
                    dismissProgress();
                    // If isLoading() still reports true after dismissProgress, nothing is shown.
                    if (isLoading()) {
                      return;
                    }
                    ResultViewModel mViewModel = new ViewModelProvider(SearchFragment.this).get(ResultViewModel.class);
                    // se não achou a fipe então mostra alguma mensagem de erro
                    if (fipes == null) {
                      showToast(context, errorMessage);
                      // o veiculo foi localizado, porem a fipe nao foi encontrada.
                      if (veiculo == null || !veiculo.getCodigoRetorno().equals("0")) {
                        return;
                      }
                      // aplicando na análise Firebase caso a fipe não seja encontrada
                      Bundle bundle = new Bundle();
                      bundle.putString("item_id", veiculo.getCodigo() + "/" + veiculo.getCodigoModelo());
                      bundle.putString("item_name", veiculo.getMarca());
                      bundle.putString("content_type", vehicleType);
                      analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                      veiculo.setTipo(vehicleType);
                      mViewModel.setListing(new Listing(veiculo, new ArrayList<>()));
                      // vai para Result Activity
                      Intent intent = new Intent(getContext(), ResultActivity.class);
                      Bundle b = new Bundle();
                      b.putParcelable("veiculo", veiculo);
                      b.putParcelableArrayList("fipes", new ArrayList());
                      intent.putExtra("args", b);
                      startActivity(intent);
                      clearInputs();
                      return;
                    }
                    // Uses the retried type when the retry matched, otherwise the fragment's own
                    // type. It is reset at once so that the next search starts from the fragment's
                    // type.
                    String tipoVeiculo = alternateType.isEmpty() ? vehicleType : alternateType;
                    alternateType = "";
                    veiculo.setTipo(tipoVeiculo);
                    mViewModel.setListing(new Listing(veiculo, fipes));
                    // Logged only when the plate matched three or more entries, for example three
                    // models sharing one plate search.
                    if (fipes.size() > 2) {
                      Bundle bundle = new Bundle();
                      bundle.putString("Modelo", veiculo.getCodigo() + "/" + veiculo.getCodigoModelo());
                      bundle.putString("Pesquisa", veiculo.getPesquisa());
                      analytics.logEvent("multiple_fipes", bundle);
                    }
                    // se sim vai pra tela Result
                    Intent intent = new Intent(getContext(), ResultActivity.class);
                    Bundle b = new Bundle();
                    b.putParcelable("veiculo", veiculo);
                    b.putParcelableArrayList("fipes", fipes);
                    intent.putExtra("args", b);
                    startActivity(intent);
                    clearInputs();
                  }
                });
          }
        });
  }

  /**
   * Fetches the vehicle for the current plate. The URL is base + plate + path, both decrypted as
   * in runSearch. A base of B and a path of P with plate "ABC1D23" gives B + "ABC1D23" + P.
   * IOException reaches runSearch, which reports a connection failure.
   */
  private VehicleLookup requestVehicleApi() throws IOException {
    byte[] p = AesCipher.toBytes(new AesCipher.CipherInput("12, 71, 21, 17, 20, 24, 50, 74, 22, 56, 6, 79, 66, 72, 11, 10, 27, 63, 23, 76, 55, 4, 61, 59, 51, 14, 19, 16, 57, 49, 18, 2, 5, 32, 44, 36, 15, 46, 26, 70, 34, 9, 54, 8, 45, 69, 58, 77, 52, 3, 13, 0, 33, 30, 25, 29, 47, 75, 48, 67, 42, 31, 60, 78, 28, 35, 37, 43, 62, 39, 7, 68, 65, 41, 1, 73, 64, 53, 38, 40", "600f4d84a84684ded9a453190e8e7a72bb4d98b57e33745a9a1478941de3d4b834e2a7d7c2e12bb9").build());
    StringBuilder m = new StringBuilder(context.getResources().getString(AppResources.cipherKey));
    StringBuilder iStrBuilder = new StringBuilder();
    for (int cs = 1; cs <= 4; cs++) {
      iStrBuilder.append("Hu1ojdD0cVuH");
    }
    String iStr = iStrBuilder.toString();
    String url = AesCipher.decrypt(iStr.substring(0, 16), m.toString(), p);

    // Second decrypted piece: the path placed after the plate. The 11-character string repeated
    // four times gives 44 characters, so the 16-character substring is available.
    p = AesCipher.toBytes(new AesCipher.CipherInput("0, 27, 34, 35, 55, 47, 17, 15, 22, 31, 28, 41, 48, 60, 11, 70, 67, 7, 79, 73, 72, 9, 66, 63, 77, 3, 61, 43, 51, 76, 12, 30, 57, 68, 39, 52, 23, 16, 64, 62, 33, 40, 65, 50, 44, 56, 20, 38, 6, 32, 1, 36, 71, 14, 25, 78, 26, 53, 46, 54, 37, 59, 19, 13, 4, 2, 8, 75, 10, 18, 42, 45, 5, 69, 21, 74, 49, 29, 24, 58", "8d2c0de8fd830feda5269c9221f4e183ed6fd580b7c51c08a63cc0d8b3ad19ed508dc410eda099b2").build());
    m = new StringBuilder(context.getResources().getString(AppResources.cipherKey));
    iStrBuilder = new StringBuilder();
    for (int cs = 1; cs <= 4; cs++) {
      iStrBuilder.append("ztejc1wjhmq");
    }
    iStr = iStrBuilder.toString();
    String path = AesCipher.decrypt(iStr.substring(0, 16), m.toString(), p);
    String url2 = url + plate + path;

    HttpClient httpClient = new HttpClient();
    String response = httpClient.fetchWithTimeout(url2, 4000, 10000);
    // The reply is read as a flat string-to-string JSON object; malformed JSON gives null here.
    Map myMap = parseMap(response);

    VehicleLookup obj = new VehicleLookup();
    obj.setFromMap(myMap);
    AppLog.log("API Retorno:" + response);
    AppLog.log("API codRetorno:" + obj.getCodigoRetorno());
    // A missing or empty return code is treated as a connection failure, and the function returns
    // null so that runSearch stops.
    if (obj.getCodigoRetorno() == null || obj.getCodigoRetorno().isEmpty()) {
      // quando da algum erro, o retorno vem null
      AppLog.log("Algum erro na API retornou null");
      errorMessage = "Falha de conexão ao realizar a consulta";
      return null;
    }
    // "404" means the plate was not found. Other codes, such as "3", are returned to the caller
    // as-is.
    if (Objects.equals(obj.getCodigoRetorno(), "404")) {
      errorMessage = "Veículo não encontrado";
      return null;
    }

    return obj;
  }

  /**
   * Serialises the request body with Gson; it returns null if serialisation throws.
   */
  private String toJson(Map obj) {
    Gson gson = new Gson();
    String json = null;
    try {
      json = gson.toJson(obj);
    } catch (Exception e) {
      // JSON inválido!
    }
    return json;
  }

  /**
   * TypeToken supplies the Map<String, String> type. Malformed JSON is logged and gives null,
   * and Gson also gives null for empty input.
   */
  private Map parseMap(String json) {
    Type mapType = new TypeToken<Map<String, String>>(){}.getType();
    Gson gson = new Gson();
    Map response = null;
    try {
      response = gson.fromJson(json, mapType);
    } catch (Exception e) {
      // JSON inválido!
      AppLog.log("Erro GSON precoFipe: " + e);
    }
    return response;
  }

  /**
   * Parses the fallback POST reply; malformed JSON is logged and gives null, which callers treat
   * as no result.
   */
  private RetornoFipes parseRetornoFipes(String json) {
    Type type = new TypeToken<RetornoFipes>(){}.getType();
    Gson gson = new Gson();
    RetornoFipes obj = null;
    try {
      obj = gson.fromJson(json, type);
    } catch (Exception e) {
      // JSON inválido!
      AppLog.log("Erro GSON retornoFipe : " + e);
    }
    return obj;
  }

  /**
   * Puts the vehicle type under "tipo", which onCreate reads back.
   */
  public static SearchFragment newInstance(String tipo) {
    Bundle bundle = new Bundle();
    bundle.putString("tipo", tipo);
    SearchFragment fragment = new SearchFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Requesting focus on the letters field also fires its focus listener, which clears both fields
   * again.
   */
  public void clearInputs() {
    plateLetters.getText().clear();
    plateNumbers.getText().clear();
    plateLetters.requestFocus();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    context = getContext();
    app = PlacaFipeApplication.getInstance();
    analytics = PlacaFipeApplication.getAnalytics();
    // tipo do veiculo (carros/motos/caminhoes)
    if (getArguments() != null) {
      vehicleType = getArguments().getString("tipo");
      if(vehicleType == null){
        vehicleType = "carros";
      }
      imageResId = DrawableRes.carImage;
      switch (vehicleType) {
        case "motos":
          imageResId = DrawableRes.motorcycleImage;
          vehicleCode = "2";
          mercosulPrefKey = "mercosul_motos";
          break;
        case "carros":
          vehicleCode = "1";
          mercosulPrefKey = "mercosul_carros";
          break;
        case "caminhoes":
          imageResId = DrawableRes.truckImage;
          vehicleCode = "3";
          mercosulPrefKey = "mercosul_caminhoes";
          break;
      }
    }
  }

  /**
   * Returns early when the fragment is detached. Otherwise it hides the keyboard using the window
   * token of the activity's content view, so it works whichever field has focus.
   */
  public void hideKeyboard() {
    if (getActivity() == null) {
      return;
    }
    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    InputMethodManager inputMethodManager =
        (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
    View focusedView = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
    if (inputMethodManager != null) {
      inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View v = inflater.inflate(LayoutIds.fragmentSearch, container, false);
    searchButton = v.findViewById(ViewIds.searchButton);
    // muda cor botão
    searchButton.setBackgroundColor(ContextCompat.getColor(getContext(), ColorIds.searchButtonColor));

    plateLetters = v.findViewById(ViewIds.plateLetters);
    plateNumbers = v.findViewById(ViewIds.plateNumbers);
    mercosulSwitch = v.findViewById(ViewIds.mercosulSwitch);
    vehicleImage = v.findViewById(ViewIds.vehicleImage);
    // imageResId was chosen in onCreate from the vehicle type.
    vehicleImage.setImageResource(imageResId);
    RelativeLayout plateBackground = v.findViewById(ViewIds.plateBackground);

    // muda o fundo da placa de acordo com o switch
    mercosulSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        plateBackground.setBackground(isChecked ? getResources().getDrawable(DrawableRes.mercosulPlate) : getResources().
                getDrawable(DrawableRes.standardPlate));
        // salva a seleção do switch
        PrefsHelper.putBoolean(getContext(), mercosulPrefKey, isChecked);
      }
    });

    boolean switchValue = PrefsHelper.getBoolean(getContext(), mercosulPrefKey, false);
    mercosulSwitch.setChecked(switchValue);

    // limpa os textos
    plateLetters.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          plateLetters.setText("");
          plateNumbers.setText("");
        }
      }
    });

    plateLetters.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // automaticamente foca no campo plateNumbers
        if (s.length() == 3) {
          plateNumbers.requestFocus();
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });

    plateNumbers.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() == 0) { // campo vazio: o primeiro char é numerico
          plateNumbers.setInputType(InputType.TYPE_CLASS_NUMBER);
          return;
        }

        // In Mercosul mode the second character is a letter, so after one character the keyboard
        // switches to capital letters. For "1D23", the "D" is typed on the letter keyboard, and
        // after "1D" it is back to numbers.
        if (s.length() == 1) {
          if (mercosulSwitch.isChecked()) {
            // no modo Mercosul o segundo char é uma letra: teclado com letras maiusculas
            plateNumbers.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
          }
          return;
        }

        if (s.length() == 2) {
          // altera o teclado do input para só numerico
          plateNumbers.setInputType(InputType.TYPE_CLASS_NUMBER);
          return;
        }

        // The fourth character completes the plate, so the keyboard closes.
        if (s.length() == 4) { // último char digitado
          // fecha teclado
          hideKeyboard();
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });

    // chamada API
    searchButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // fecha o teclado se ainda estiver aberto
            plateLetters.onEditorAction(EditorInfo.IME_ACTION_DONE);
            plateNumbers.onEditorAction(EditorInfo.IME_ACTION_DONE);

            String letters = SearchFragment.this.plateLetters.getText().toString();
            String numbers = SearchFragment.this.plateNumbers.getText().toString();

            String regexPlateLetters = "^[A-Za-z]{3}";
            String regexPlateNumbers = "^(\\d{4})|(\\d{1}[a-zA-Z]\\d{2})$";

            boolean plateLettersOK = letters.matches(regexPlateLetters);
            boolean plateNumbersOK = numbers.matches(regexPlateNumbers);

            // Both fields must match their patterns and have exact lengths of 3 and 4. For
            // example, "ABC" with "1234" or "1D23" passes, while "AB" or "12345" shows "Placa
            // inválida!".
            if (plateNumbersOK && plateLettersOK && (letters.length() == 3) && (numbers.length() == 4)) {
              // placa válida
              plate = SearchFragment.this.plateLetters.getText().toString() + SearchFragment.this.plateNumbers.getText().toString();
              // verifica internet
              if (!NetworkUtil.isConnected(getContext())) {
                // sem internet
                showShortMessage("Você não está conectado à internet. Por favor, verifique sua conexão e tente novamente.");
              } else {
                // com internet
                runSearch();
              }
            } else {
              // placa invalida
              showShortMessage("Placa inválida!");
            }
          }
        });

    return v;
  }
}
