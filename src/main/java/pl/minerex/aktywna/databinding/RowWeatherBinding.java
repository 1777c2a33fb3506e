/*
 * Binds the required child views of the row_weather layout to typed fields. The root is a
 * LinearLayout holding a content layout, an icon and several TextViews. inflate creates the row
 * unattached, optionally adds it to parent, and hands it to bind. bind resolves every child in
 * declaration order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first id it failed to find. Views in the layout without one of
 * these ids are not bound.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import pl.minerex.aktywna.R;

/**
 * Binding for row_weather.
 */
public final class RowWeatherBinding {
    /**
     * The row's root, available through getRoot and filled by casting the view passed to bind.
     */
    private final LinearLayout rootView;

    public final LinearLayout contentLayout;

    public final ImageView iconImage;

    /**
     * The weatherText fields keep the numeric suffixes of their layout ids; only these nine text
     * views are required by bind.
     */
    public final TextView weatherText1;

    public final TextView weatherText3;

    public final TextView weatherText4;

    public final TextView weatherText6;

    public final TextView weatherText8;

    public final TextView weatherText10;

    public final TextView weatherText12;

    public final TextView weatherText13;

    public final TextView weatherText14;

    /**
     * Arguments come in the same order as the lookups in bind. Nine of them share the TextView
     * type, so swapping two would still compile but would wire the wrong views to the fields.
     */
    private RowWeatherBinding(LinearLayout rootView, LinearLayout contentLayout, ImageView iconImage, TextView weatherText1, TextView weatherText3, TextView weatherText4, TextView weatherText6, TextView weatherText8, TextView weatherText10, TextView weatherText12, TextView weatherText13, TextView weatherText14) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.weatherText1 = weatherText1;
        this.weatherText3 = weatherText3;
        this.weatherText4 = weatherText4;
        this.weatherText6 = weatherText6;
        this.weatherText8 = weatherText8;
        this.weatherText10 = weatherText10;
        this.weatherText12 = weatherText12;
        this.weatherText13 = weatherText13;
        this.weatherText14 = weatherText14;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The layout is inflated unattached so the returned view is the row itself. It is added to
     * parent only when attachToParent is true, and a null parent then throws.
     */
    public static RowWeatherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_weather, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout; the cast in the return throws ClassCastException otherwise.
     * Each of the eleven lookups must succeed before that cast runs.
     */
    public static RowWeatherBinding bind(View rootView) {
        int id;
        // Each null lookup breaks out of this block with id still holding the id just searched, so
        // the remaining lookups are skipped and only that one is reported.
        missingId: {
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.weatherText1;
            TextView weatherText1 = ViewBindings.findChildViewById(rootView, id);
            if (weatherText1 == null) {
                break missingId;
            }

            id = R.id.weatherText3;
            TextView weatherText3 = ViewBindings.findChildViewById(rootView, id);
            if (weatherText3 == null) {
                break missingId;
            }

            id = R.id.weatherText4;
            TextView weatherText4 = ViewBindings.findChildViewById(rootView, id);
            if (weatherText4 == null) {
                break missingId;
            }

            id = R.id.weatherText6;
            TextView weatherText6 = ViewBindings.findChildViewById(rootView, id);
            if (weatherText6 == null) {
                break missingId;
            }

            id = R.id.weatherText8;
            TextView weatherText8 = ViewBindings.findChildViewById(rootView, id);
            if (weatherText8 == null) {
                break missingId;
            }

            id = R.id.weatherText10;
            TextView weatherText10 = ViewBindings.findChildViewById(rootView, id);
            if (weatherText10 == null) {
                break missingId;
            }

            id = R.id.weatherText12;
            TextView weatherText12 = ViewBindings.findChildViewById(rootView, id);
            if (weatherText12 == null) {
                break missingId;
            }

            id = R.id.weatherText13;
            TextView weatherText13 = ViewBindings.findChildViewById(rootView, id);
            if (weatherText13 == null) {
                break missingId;
            }

            id = R.id.weatherText14;
            TextView weatherText14 = ViewBindings.findChildViewById(rootView, id);
            if (weatherText14 == null) {
                break missingId;
            }

            // Reached only when all eleven children were found; the constructor argument order
            // must match the field order.
            return new RowWeatherBinding((LinearLayout) rootView, contentLayout, iconImage, weatherText1, weatherText3, weatherText4, weatherText6, weatherText8, weatherText10, weatherText12, weatherText13, weatherText14);
        }
        // getResourceName converts the numeric id to its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
