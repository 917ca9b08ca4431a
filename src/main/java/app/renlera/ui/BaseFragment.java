/*
 * Gives fragments shared helpers: toasts, one non-cancelable progress dialog, a loading flag kept
 * apart from that dialog, and a single-thread executor per instance that is shut down in
 * onDestroy. onResume casts the host to BaseActivity, so a host of any other type throws
 * ClassCastException on resume.
 */
package app.renlera.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import br.kms.placafipe.activity.BaseActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseFragment extends Fragment {

    protected ExecutorService executor;
    private ProgressDialog progressDialog;
    private boolean loading = false; // indica que a aplicação está executando uma operação

    public BaseFragment() {
        // Tasks run one at a time, in submission order, on one worker thread.
        executor = Executors.newSingleThreadExecutor();
    }

    protected void showToast(Context context, String text) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is detached; of the toast
        // helpers, only showToast checks for null first.
        return getActivity();
    }

    protected void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    protected void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next showProgress builds a new
        // dialog.
        progressDialog = null;
    }

    // indica que há atividade na aplicação
    public boolean isLoading() { return this.loading; }

    // indica que há alguma atividade na aplicação
    protected void startLoading() { this.loading = true; }

    // indica que não há atividade
    protected void stopLoading() { this.loading = false; }

    protected void showProgress() {

        // While a dialog is held, repeat calls do nothing until dismissProgress clears the field.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(getActivity(), "Pesquisando", "Por favor aguarde...");
            progressDialog.setCancelable(false);
        }
    }

    protected void showShortMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        // Work already handed in still runs; the thread ends with it.
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseActivity) getActivity()).syncNavigationSelection();
    }
}
