/*
 * Shows one city-game control point: its name, a description if the server has one, a 4-column
 * grid of uploaded photos, and, once the point is achieved, a button. For most points this is a
 * photo button; for two id ranges it is a second button that shows an info message instead.
 * onCreateView wires both buttons; onViewCreated unwraps the control point from the arguments,
 * builds the grid and starts the photo and description requests through GraphQLManager. A photo
 * comes either from the camera, through MainActivity.takePhoto and then onPhotoTaken, or from the
 * gallery, through onActivityResult. In both cases Glide decodes it into photoBitmap and
 * uploadPhoto sends it; after a successful upload the OK button reloads the photos. binding is
 * nulled in onDestroyView and every asynchronous callback checks it first.
 */
package pl.minerex.aktywna.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonElement;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.adapters.ControlPointPhotosAdapter;
import pl.minerex.aktywna.databinding.FragmentControlPointDetailsBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.interfaces.TakePhotoCallback;
import pl.minerex.aktywna.interfaces.UniCallback;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.CityGameControlPoint;
import pl.minerex.aktywna.models.ControlPointPhoto;
import pl.minerex.aktywna.other.GridSpacingItemDecoration;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.ControlPointDescriptionData;
import pl.minerex.aktywna.rest.GraphQLManager;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.parceler.Parcels;

public class ControlPointDetailsFragment extends Fragment implements TakePhotoCallback, RecyclerViewItemClickedListener<ControlPointPhoto>
{
    //Struktury danych
    CityGameControlPoint controlPoint;
    /**
     * The one list object shared with photosAdapter. It is refilled in place, never replaced, so
     * the adapter keeps seeing the current photos.
     */
    List photos;

    //Zmienne
    Bitmap photoBitmap = null;
    /**
     * Shown while an upload runs. The user cannot cancel it, so it is dismissed from the upload
     * callbacks or when the view is destroyed.
     */
    ProgressDialog progressDialog;

    //Kontrolki
    private FragmentControlPointDetailsBinding binding;

    /**
     * Created in onViewCreated over photos, with this fragment as the click listener that receives
     * onItemClicked.
     */
    ControlPointPhotosAdapter photosAdapter;

    //=============================================================================================
    //===== Metody fragmentu ======================================================================
    //=============================================================================================

    /**
     * Override do obsługi onViewCreated
     * @param view View
     * @param savedInstanceState Bundle
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // All setup below depends on the control_point argument. With no arguments the layout
        // keeps its defaults and nothing is loaded.
        Bundle data = getArguments();
        MainActivity mainActivity = (MainActivity) getActivity();
        if(mainActivity == null) return;

        if(data != null)
        {
            Parcelable parcelable = data.getParcelable("control_point");
            // controlPoint is assigned only here, and loadPhotos, uploadPhoto and showInfoDialog
            // read it, so they work only after this has run.
            controlPoint = (CityGameControlPoint) Parcels.unwrap(parcelable);

            binding.descriptionText.setText(controlPoint.name);

            // A numeric id in 789–821 or 984–992 gets the second button instead of the photo
            // button, and either button shows only when the point is achieved. For example, id
            // "800" shows the second button and "822" the first. parseInt throws
            // NumberFormatException if the id is not a decimal integer.
            if((Integer.parseInt(controlPoint.controlPointId) >= 789 && Integer.parseInt(controlPoint.controlPointId) <= 821)
                    || (Integer.parseInt(controlPoint.controlPointId) >= 984 && Integer.parseInt(controlPoint.controlPointId) <= 992))
            {
                binding.secondButton.setVisibility((controlPoint.isAchieved?View.VISIBLE:View.GONE));
                binding.firstButton.setVisibility(View.GONE);
            }
            else
            {
                binding.secondButton.setVisibility(View.GONE);
                binding.firstButton.setVisibility((controlPoint.isAchieved ? View.VISIBLE : View.GONE));
            }

            // The list is created before the adapter that wraps it and before loadPhotos fills it.
            photos = new ArrayList<>();

            //Layout manager i przypisanie adaptera
            binding.pointList.setLayoutManager(new GridLayoutManager(mainActivity, 4));
            photosAdapter = new ControlPointPhotosAdapter(mainActivity, photos, this);
            binding.pointList.setAdapter(photosAdapter);
            binding.pointList.addItemDecoration(new GridSpacingItemDecoration(4, 8, 8));

            loadPhotos();

            // The description text starts empty and the photo title hidden; the callbacks below
            // fill in or hide these views.
            binding.subtitleText.setText("");
            binding.titleText.setVisibility(View.GONE);

            GraphQLManager.getInstance(getContext()).getControlPointDescription(controlPoint.controlPointId,
            new UniCallback<ControlPointDescriptionData>()
            {

                @Override
                public void onSuccess(ControlPointDescriptionData data)
                {
                    // A reply after onDestroyView finds binding null and is ignored.
                    if(binding == null) return;

                    MainActivity mainActivity = (MainActivity)getActivity();
                    if(mainActivity == null) return;

                    mainActivity.runOnUiThread(() -> showDescription(data));
                }

                @Override
                public void onFailure(Throwable error)
                {
                    if(binding == null) return;

                    error.printStackTrace();
                    MainActivity mainActivity = (MainActivity)getActivity();
                    if(mainActivity == null) return;

                    mainActivity.runOnUiThread(() -> hideDescription());
                }

                private void showDescription(ControlPointDescriptionData data)
                {
                    if(binding == null) return;

                    // A null reply, a null text or text that is only whitespace hides the
                    // description area. For example, "  " trims to "" and counts as empty.
                    if(data == null || data.text == null || data.text.trim().isEmpty())
                    {
                        binding.scrollView.setVisibility(View.GONE);
                        return;
                    }

                    binding.subtitleText.setText(data.text);
                    binding.scrollView.setVisibility(View.VISIBLE);
                }

                private void hideDescription()
                {
                    if(binding == null) return;

                    binding.scrollView.setVisibility(View.GONE);
                }

            });
        }

    }

    /**
     * Override do obsługi onCreateView
     * @param inflater LayoutInflater
     * @param container ViewGroup
     * @param savedInstanceState Bundle
     * @return View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        //Zwiazanie xml
        binding = FragmentControlPointDetailsBinding.inflate(inflater, container, false);
        RelativeLayout root = binding.getRoot();

        // Listeners are set here, when the view is inflated; which button is visible is decided
        // later in onViewCreated.
        binding.firstButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showPhotoSourceDialog();
            }
        });

        binding.secondButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showInfoDialog();
            }
        });
        return root;
    }

    /**
     * Override do obsługi onDestroyView
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // The progress dialog cannot be cancelled, and the upload callbacks return before
        // dismissing it once binding is null, so it is dismissed here.
        if(progressDialog != null) progressDialog.dismiss();

        MainActivity mainActivity = (MainActivity)getActivity();
        if(mainActivity == null) return;

        // Clears MainActivity's takePhotoCallback so camera results no longer reach this fragment
        // after its view is gone.
        mainActivity.takePhotoCallback = null;

        binding = null;
    }

    /**
     * Asks GraphQLManager for the photos of controlPoint.controlPointId. On success it posts two
     * UI tasks in order: the first refills the shared list and notifies the adapter, the second
     * shows the grid, and the title only when photos exist. Because they run in that order, the
     * visibility check sees the new list.
     */
    private void loadPhotos()
    {
        if(binding == null) return;

        final Context context = getContext();
        if(context == null) return;

        UniCallback<List<ControlPointPhoto>> callback = new UniCallback<List<ControlPointPhoto>>()
        {
            @Override
            public void onSuccess(List<ControlPointPhoto> photos)
            {
                if(binding == null) return;

                MainActivity mainActivity = (MainActivity)getActivity();
                // Inside this method photos is the reply parameter, not the field. A null reply
                // keeps the old list, but the visibility update still runs.
                if(photos != null)
                {
                    if(mainActivity != null) mainActivity.runOnUiThread(() ->
                    {
                        ControlPointDetailsFragment.this.photos.clear();
                        ControlPointDetailsFragment.this.photos.addAll(photos);
                        notifyPhotosChanged();
                    });
                }
                if(mainActivity == null) return;
                mainActivity.runOnUiThread(() -> updatePhotoViews());
            }

            @Override
            public void onFailure(Throwable error)
            {
                if(binding == null) return;

                error.printStackTrace();

                MainActivity mainActivity = (MainActivity)getActivity();
                if(mainActivity == null) return;

                mainActivity.runOnUiThread(() -> updatePointListVisibility());
                // Here photos is the field, so on failure the photos loaded earlier stay, and the
                // title is shown only if there are any.
                if(photos.size() != 0) mainActivity.runOnUiThread(() -> showTitle());
            }

            private void updatePhotoViews()
            {
                if(binding == null) return;

                binding.pointList.setVisibility(photos.size() == 0?View.GONE:View.VISIBLE);
                if(photos.size() != 0) binding.titleText.setVisibility(View.VISIBLE);
            }

            private void notifyPhotosChanged()
            {
                photosAdapter.notifyDataSetChanged();
            }

            private void updatePointListVisibility()
            {
                if(binding == null) return;

                binding.pointList.setVisibility(photos.size() == 0?View.GONE:View.VISIBLE);
            }

            private void showTitle()
            {
                if(binding == null) return;

                binding.titleText.setVisibility(View.VISIBLE);
            }

        };

        GraphQLManager.getInstance(context).getControlPointPhotos(controlPoint.controlPointId, callback);
    }

    /**
     * Sends photoBitmap as a full image plus a thumbnail. It needs a live view, a bitmap and a
     * non-empty session id, and returns without any message if one is missing. The progress dialog
     * opens before the files are written and is closed by the Retrofit callbacks or by
     * onDestroyView.
     */
    private void uploadPhoto()
    {
        if(binding == null) return;
        if(photoBitmap == null) return;

        MainActivity mainActivity = (MainActivity)getActivity();
        if(mainActivity == null) return;

        RestSingleton restSingleton = RestSingleton.getInstance(mainActivity);
        if(restSingleton.sessionId.equals("")) return;

        // Formats the time in the device's zone as ISO 8601 with the offset; a zone two hours
        // ahead of UTC ends in +02:00. Locale.US keeps the digits ASCII.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
        dateFormat.setTimeZone(TimeZone.getDefault());
        Date date = new Date();
        String dateTime = dateFormat.format(date);
        Log.d("ControlPointDetailsF", "Generated timestamp: " + dateTime);

        // The last two arguments make the dialog indeterminate and not cancelable.
        progressDialog = ProgressDialog.show(mainActivity, Tr.getString(R.string.adding_photo_progress_title), Tr.getString(R.string.adding_photo_progress_message), true, false);

        // Both files are written by MainActivity.saveBitmapToFile. The thumbnail is scaled to
        // exactly 300x300 with filtering and does not keep the aspect ratio, so a 1280x720 photo
        // is squeezed to 300x300.
        File photoFile = mainActivity.saveBitmapToFile(photoBitmap);
        File photoThumbnailFile = mainActivity.saveBitmapToFile(Bitmap.createScaledBitmap(photoBitmap, 300, 300, true));

        // The upload is keyed by userControlPointId, while loading photos and the description uses
        // controlPointId.
        RequestBody id = RequestBody.create(MediaType.parse("text/plain"), controlPoint.userControlPointId);
        RequestBody dt = RequestBody.create(MediaType.parse("text/plain"), dateTime);
        RequestBody imageRequest = RequestBody.create(MediaType.parse("image/*"), photoFile);
        // The full photo goes in form field image1 and the thumbnail in image2, each under its
        // file's name.
        MultipartBody.Part image = MultipartBody.Part.createFormData("image1", photoFile.getName(), imageRequest);
        RequestBody thumbRequest = RequestBody.create(MediaType.parse("image/*"), photoThumbnailFile);
        MultipartBody.Part thumb = MultipartBody.Part.createFormData("image2", photoThumbnailFile.getName(), thumbRequest);

        Call<JsonElement> call = restSingleton.apiHttp.uploadCityGameControlPointImage(image, thumb, id, dt);
        // Retrofit runs the call asynchronously and, on Android, delivers these callbacks on the
        // main thread, so the dialogs can be shown directly.
        call.enqueue(new Callback<JsonElement>()
        {


            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response)
            {
                if(binding == null) return;

                progressDialog.dismiss();

                JsonElement receivedJson = response.body();
                Log.e("ControlPointDetailsF", "body:" + receivedJson);

                // Only a 2xx status counts as success; any other status shows the error dialog,
                // whatever the body holds.
                if(response.isSuccessful()) showUploadSuccessDialog();
                else showUploadErrorDialog();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t)
            {
                if(binding == null) return;

                progressDialog.dismiss();

                t.printStackTrace();
                showUploadErrorDialog();
            }

        });
    }

    private void showUploadSuccessDialog()
    {
        if(binding == null) return;

        final Context context = getContext();
        if(context == null) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        builder.setMessage(Tr.getString(R.string.photo_upload_success));
        builder.setPositiveButton(Tr.getString(R.string.ok_button), new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                // Reloading after the user confirms makes the newly uploaded photo appear in the
                // grid.
                loadPhotos();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    private void showUploadErrorDialog()
    {
        if(binding == null) return;

        final Context context = getContext();
        if(context == null) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        builder.setMessage(Tr.getString(R.string.photo_upload_error));
        builder.setPositiveButton(Tr.getString(R.string.ok_button), null);
        builder.setCancelable(false);
        builder.show();
    }

    //Przesłana foto z albumu
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // 20002 is the request code used when the gallery picker is started in
        // showPhotoSourceDialog. A cancelled pick, or a result without a Uri, does nothing.
        if(resultCode == Activity.RESULT_OK && requestCode == 20002 && data != null && data.getData() != null)
        {
            Uri photoUri = data.getData();
            MainActivity mainActivity = (MainActivity)getActivity();
            if(mainActivity == null) return;

            try
            {
                // Glide decodes the picked image at the 1280x720 override size and calls
                // onResourceReady on the main thread, where the bitmap is stored and the upload
                // starts.
                Glide.with(mainActivity)
                        .asBitmap()
                        .load(photoUri)
                        .apply(new RequestOptions()
                                .override(1280, 720)
                        )
                        .into(new CustomTarget<Bitmap>()
                        {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition)
                            {
                                if(binding == null) return;

                                photoBitmap = bitmap;
                                Log.i("ControlPointDetailsF", "Wielkosc zdjecia: " + photoBitmap.getWidth() + "x" + photoBitmap.getHeight());

                                uploadPhoto();
                            }

                            @Override
                            public void onLoadCleared(Drawable drawable) {}

                        });
            }
            catch(Exception p)
            {
                p.printStackTrace();
                // Catches exceptions thrown while the Glide load is being set up, and clears any
                // earlier bitmap so it is not uploaded by mistake.
                photoBitmap = null;
            }
        }
    }

    //=============================================================================================
    //===== Metody fragmentu ======================================================================
    //=============================================================================================

    /**
     * Metoda pokazująca listę z opcjami pochodzenia zdjęcia (aparat/album)
     */
    public void showPhotoSourceDialog()
    {
        if(binding == null) return;

        final Context context = getContext();
        if(context == null) return;

        CharSequence[] options =
                {
                        Tr.getString(R.string.photo_source_camera_option),
                        Tr.getString(R.string.photo_source_album_option),
                        Tr.getString(R.string.photo_source_cancel_option)
                };
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        builder.setTitle(R.string.photo_source_picker_title);
        builder.setItems(options, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                // Option 0 hands this fragment to MainActivity.takePhoto as the TakePhotoCallback,
                // and the result comes back in onPhotoTaken. Option 1 opens the gallery picker.
                // Option 2 only closes the dialog.
                if(which == 0)
                {
                    MainActivity mainActivity = (MainActivity)getActivity();
                    if(mainActivity == null) return;

                    mainActivity.takePhoto(ControlPointDetailsFragment.this);
                }
                else if(which == 1)
                {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    // Started from the fragment, not the activity, so the result is delivered to
                    // this fragment's onActivityResult with request code 20002.
                    startActivityForResult(
                            Intent.createChooser(intent, Tr.getString(R.string.select_file_picker_text)),
                            20002
                    );
                }
                else if(which == 2) dialog.dismiss();
            }

        });
        builder.show();
    }

    /**
     * Metoda po wykonaniu zdjęcia aparatem
     * @param photoFile Plik zdjecia aparatem
     * @param photoUri Uri zdjecia zrobionego aparatem
     */
    @Override
    public void onPhotoTaken(File photoFile, Uri photoUri)
    {
        final MainActivity mainActivity = (MainActivity)getActivity();
        if(mainActivity == null) return;

        final Context context = getContext();
        if(context == null) return;

        // A null file means no camera file was produced, and the user gets an error dialog instead
        // of an upload.
        if(photoFile != null)
        {
            Glide.with(mainActivity)
                    .asBitmap()
                    .load(photoFile)
                    .apply(new RequestOptions()
                           .override(1280, 720)
                    )
                    .into(new CustomTarget<Bitmap>()
                    {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition)
                        {
                            if(binding == null) return;

                            photoBitmap = bitmap;
                            Log.i("ControlPointDetailsF", "Wielkosc zdjecia: " + photoBitmap.getWidth() + "x" + photoBitmap.getHeight());
                            // Only camera photos are also saved through Utils.saveImage before the
                            // upload; gallery picks are uploaded without this step.
                            Utils.saveImage(mainActivity, photoBitmap);

                            uploadPhoto();
                        }

                        @Override
                        public void onLoadCleared(Drawable drawable) {}

                    });
        }
        else
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
            builder.setMessage(Tr.getString(R.string.photo_upload_file_not_created_error));
            builder.setPositiveButton(Tr.getString(R.string.ok_button), null);
            builder.setCancelable(false);
            builder.show();
        }
    }

    /**
     * Metoda po kliknięciu zdjęcia w widoku galerii
     * @param photo Kliknięte zdjęcie
     * @param index Indeks elementu z galerii
     */
    @Override
    public void onItemClicked(ControlPointPhoto photo, int index)
    {
        if(binding == null) return;

        MainActivity mainActivity = (MainActivity)getActivity();
        if(mainActivity == null) return;

        Bundle args = new Bundle();
        // The title is the author prefix followed by the photographer's first and last name; the
        // url comes from Utils.buildMediaUrl with its flag set to true.
        args.putString("toolbarTitle", Tr.getString(R.string.photo_author_prefix) + " " + photo.firstName + " " + photo.lastName);
        args.putString("url", Utils.buildMediaUrl(photo.imageUrl, true));

        mainActivity.displayView(R.layout.fragment_fullscreen_photo, false, "fullscreen_photo", args);

    }

    /**
     * Metoda ukrywająca drugi przycisk i pokazująca komunikat z nazwą punktu
     */
    public void showInfoDialog()
    {
        // Hiding the button first means it can be used once per view; it comes back only when
        // onViewCreated runs again for an achieved point.
        binding.secondButton.setVisibility(View.GONE);

        final Context context = getContext();
        if(context == null) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        builder.setMessage(Tr.getString(R.string.photo_upload_error_second) + " " + controlPoint.name);
        builder.setPositiveButton(Tr.getString(R.string.ok_button), null);
        builder.setCancelable(false);
        builder.show();
    }

}
