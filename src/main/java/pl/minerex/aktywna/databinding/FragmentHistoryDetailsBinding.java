/*
 * Binds the fragment_history_details layout, which holds three LineCharts from the MPAndroidChart
 * library, four buttons, three RecyclerViews and two included rows bound as RowHistoryItemBinding.
 * It also holds a progress bar, a NestedScrollView, a FrameLayout, four inner layouts and
 * twenty-two TextViews. inflate builds the tree and passes it to bind, which resolves forty-three
 * child views by resource ID in ascending numeric order, each lookup nested inside the previous
 * null check. Only when every lookup succeeds is the private constructor called. The first null
 * ends the chain and throws a NullPointerException naming that ID, so a returned binding has every
 * child field set.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

import pl.minerex.aktywna.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentHistoryDetailsBinding {
    /**
     * Four buttons in lookup order: IDs 2131296387, 2131296390, 2131296462 and 2131296468 fill
     * button, button1, button2 and button3.
     */
    public final Button button;
    public final Button button1;
    public final Button button2;
    public final Button button3;
    /**
     * Unlike the other views, the charts carry descriptive names. Constructor parameter chart3 (ID
     * 2131296340) becomes chartPace, chart4 (2131296966) chartAltitude and chart5 (2131297100)
     * chartSpeed, even though the field declaration order lists pace, altitude, speed.
     */
    public final LineChart chartPace;
    public final LineChart chartAltitude;
    public final LineChart chartSpeed;
    /**
     * The only FrameLayout, looked up at 2131296828 between layout1 and recycler1.
     */
    public final FrameLayout frame;
    public final ImageView image;
    public final ImageView image1;
    /**
     * Positional names hide the types. layout is a LinearLayout at 2131296539, layout1 a
     * RelativeLayout at 2131296807, and layout2 and layout3 are LinearLayouts at 2131297086 and
     * 2131297102.
     */
    public final LinearLayout layout;
    public final RelativeLayout layout1;
    public final LinearLayout layout2;
    public final LinearLayout layout3;
    /**
     * The twenty-two labels are filled in lookup order, with each constructor parameter suffix
     * offset by 22: label22 fills label and label43 fills label21. Although label10 is declared
     * after label1, it receives the eleventh TextView found.
     */
    public final TextView label;
    public final TextView label1;
    public final TextView label10;
    public final TextView label11;
    public final TextView label12;
    public final TextView label13;
    public final TextView label14;
    public final TextView label15;
    public final TextView label16;
    public final TextView label17;
    public final TextView label18;
    public final TextView label19;
    public final TextView label2;
    public final TextView label20;
    public final TextView label21;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;
    public final TextView label8;
    public final TextView label9;
    /**
     * ProgressBar at 2131297001, the sixteenth lookup in bind.
     */
    public final ProgressBar progress;
    public final RecyclerView recycler;
    public final RecyclerView recycler1;
    public final RecyclerView recycler2;
    /**
     * Two instances of the same row binding, built from two separate included rows at IDs
     * 2131296798 and 2131296799.
     */
    public final RowHistoryItemBinding row;
    public final RowHistoryItemBinding row1;
    /**
     * Root of the view tree and the value getRoot returns. bind fills it by casting the view it
     * was given to RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final NestedScrollView scroll;

    /**
     * Takes the forty-three children in bind's lookup order, which differs from field declaration
     * order. Every parameter name is offset from its field: button4 to button, recycler3 to
     * recycler, layout5 to layout1, label22 to label. A new view therefore needs its position
     * matched here, in the argument list in bind, and in the lookup chain.
     */
    private FragmentHistoryDetailsBinding(RelativeLayout rootView2, LineChart chart3, Button button4, Button button5, Button button6, Button button7, RecyclerView recycler3, LinearLayout layout4, ImageView image2, ImageView image3, RowHistoryItemBinding row2, RowHistoryItemBinding row3, RelativeLayout layout5, FrameLayout frame2, RecyclerView recycler4, LineChart chart4, ProgressBar progress2, NestedScrollView scroll2, LinearLayout layout6, LineChart chart5, LinearLayout layout7, RecyclerView recycler5, TextView label22, TextView label23, TextView label24, TextView label25, TextView label26, TextView label27, TextView label28, TextView label29, TextView label30, TextView label31, TextView label32, TextView label33, TextView label34, TextView label35, TextView label36, TextView label37, TextView label38, TextView label39, TextView label40, TextView label41, TextView label42, TextView label43) {
        this.rootView = rootView2;
        this.chartPace = chart3;
        this.button = button4;
        this.button1 = button5;
        this.button2 = button6;
        this.button3 = button7;
        this.recycler = recycler3;
        this.layout = layout4;
        this.image = image2;
        this.image1 = image3;
        this.row = row2;
        this.row1 = row3;
        // layout1 is the one RelativeLayout among the inner layouts; layout, layout2 and layout3
        // are LinearLayouts.
        this.layout1 = layout5;
        this.frame = frame2;
        this.recycler1 = recycler4;
        this.chartAltitude = chart4;
        this.progress = progress2;
        this.scroll = scroll2;
        this.layout2 = layout6;
        this.chartSpeed = chart5;
        this.layout3 = layout7;
        this.recycler2 = recycler5;
        // Labels are assigned in lookup order. label22 is the first TextView found (ID 2131297216)
        // and label43 the last (ID 2131297377).
        this.label = label22;
        this.label1 = label23;
        this.label2 = label24;
        this.label3 = label25;
        this.label4 = label26;
        this.label5 = label27;
        this.label6 = label28;
        this.label7 = label29;
        this.label8 = label30;
        this.label9 = label31;
        this.label10 = label32;
        this.label11 = label33;
        this.label12 = label34;
        this.label13 = label35;
        this.label14 = label36;
        this.label15 = label37;
        this.label16 = label38;
        this.label17 = label39;
        this.label18 = label40;
        this.label19 = label41;
        this.label20 = label42;
        this.label21 = label43;
    }

    /**
     * Returns the view that was passed to bind, already cast to RelativeLayout there; it is the
     * root whether the binding came from inflate or bind.
     */
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates fragment_history_details with attach set to false so LayoutInflater returns the
     * layout root instead of parent, then attaches it with addView if asked. A null parent works
     * only when attachToParent is false.
     */
    public static FragmentHistoryDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_history_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Routing through bind means an inflated layout lacking any of the forty-three IDs fails
        // here, at creation, not later when a field is first used.
        return bind(root);
    }

    /**
     * Walks a chain of lookups, each inside the previous null check, so the first absent view
     * skips all remaining ones and control falls through to the throw at the end. Before each
     * lookup its ID is written to i, which is the only state carried to the failure path.
     */
    public static FragmentHistoryDetailsBinding bind(View rootView2) {
        // Lookup order is ascending by ID, from 2131296340 (chartPace) to 2131297377 (label21). If
        // the progress bar at 2131297001 is missing, the fifteen lookups before it succeed and the
        // message names 2131297001.
        int i = 2131296340;
        // The cast is applied to a possibly null result, which is allowed. Only a non-null view of
        // another class would raise ClassCastException here instead of the missing-view error.
        LineChart chart3 = (LineChart) ViewBindings.findChildViewById(rootView2, 2131296340);
        if (chart3 != null) {
            i = 2131296387;
            Button button4 = (Button) ViewBindings.findChildViewById(rootView2, 2131296387);
            if (button4 != null) {
                i = 2131296390;
                Button button5 = (Button) ViewBindings.findChildViewById(rootView2, 2131296390);
                if (button5 != null) {
                    i = 2131296462;
                    Button button6 = (Button) ViewBindings.findChildViewById(rootView2, 2131296462);
                    if (button6 != null) {
                        i = 2131296468;
                        Button button7 = (Button) ViewBindings.findChildViewById(rootView2, 2131296468);
                        if (button7 != null) {
                            i = 2131296537;
                            // recycler3 becomes the recycler field; the other two RecyclerViews,
                            // at 2131296936 and 2131297103, become recycler1 and recycler2.
                            RecyclerView recycler3 = (RecyclerView) ViewBindings.findChildViewById(rootView2, 2131296537);
                            if (recycler3 != null) {
                                i = 2131296539;
                                LinearLayout layout4 = (LinearLayout) ViewBindings.findChildViewById(rootView2, 2131296539);
                                if (layout4 != null) {
                                    i = 2131296713;
                                    // Two ImageViews at 2131296713 and 2131296730 fill image and
                                    // image1, in that order.
                                    ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView2, 2131296713);
                                    if (image2 != null) {
                                        i = 2131296730;
                                        ImageView image3 = (ImageView) ViewBindings.findChildViewById(rootView2, 2131296730);
                                        if (image3 != null) {
                                            i = 2131296798;
                                            // The included row is fetched as a plain View and
                                            // handed to RowHistoryItemBinding.bind, not cast to a
                                            // widget type. Its binding is created at once and is
                                            // dropped if any later lookup fails.
                                            View row2 = ViewBindings.findChildViewById(rootView2, 2131296798);
                                            if (row2 != null) {
                                                RowHistoryItemBinding bind = RowHistoryItemBinding.bind(row2);
                                                i = 2131296799;
                                                // The second row uses the next ID, 2131296799, and
                                                // yields a separate RowHistoryItemBinding stored as
                                                // row1.
                                                View row3 = ViewBindings.findChildViewById(rootView2, 2131296799);
                                                if (row3 != null) {
                                                    RowHistoryItemBinding bind2 = RowHistoryItemBinding.bind(row3);
                                                    i = 2131296807;
                                                    // Despite the positional name, this lookup expects a
                                                    // RelativeLayout, and it is stored in layout1.
                                                    RelativeLayout layout5 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, 2131296807);
                                                    if (layout5 != null) {
                                                        i = 2131296828;
                                                        FrameLayout frame2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, 2131296828);
                                                        if (frame2 != null) {
                                                            i = 2131296936;
                                                            // recycler4 fills recycler1, the second of the three
                                                            // RecyclerViews, each of which is required.
                                                            RecyclerView recycler4 = (RecyclerView) ViewBindings.findChildViewById(rootView2, 2131296936);
                                                            if (recycler4 != null) {
                                                                i = 2131296966;
                                                                LineChart chart4 = (LineChart) ViewBindings.findChildViewById(rootView2, 2131296966);
                                                                if (chart4 != null) {
                                                                    i = 2131297001;
                                                                    // Reaching this lookup means all fifteen before it
                                                                    // succeeded; progress2 fills progress.
                                                                    ProgressBar progress2 = (ProgressBar) ViewBindings.findChildViewById(rootView2, 2131297001);
                                                                    if (progress2 != null) {
                                                                        i = 2131297061;
                                                                        // scroll2 at 2131297061 becomes scroll. It must be
                                                                        // an androidx NestedScrollView, so a different
                                                                        // scroll container under this ID would fail the
                                                                        // cast.
                                                                        NestedScrollView scroll2 = (NestedScrollView) ViewBindings.findChildViewById(rootView2, 2131297061);
                                                                        if (scroll2 != null) {
                                                                            i = 2131297086;
                                                                            LinearLayout layout6 = (LinearLayout) ViewBindings.findChildViewById(rootView2, 2131297086);
                                                                            if (layout6 != null) {
                                                                                i = 2131297100;
                                                                                // chart5 at 2131297100 becomes chartSpeed. layout7
                                                                                // and recycler5 follow at the next two IDs,
                                                                                // 2131297102 and 2131297103, and fill layout3 and
                                                                                // recycler2.
                                                                                LineChart chart5 = (LineChart) ViewBindings.findChildViewById(rootView2, 2131297100);
                                                                                if (chart5 != null) {
                                                                                    i = 2131297102;
                                                                                    LinearLayout layout7 = (LinearLayout) ViewBindings.findChildViewById(rootView2, 2131297102);
                                                                                    if (layout7 != null) {
                                                                                        i = 2131297103;
                                                                                        RecyclerView recycler5 = (RecyclerView) ViewBindings.findChildViewById(rootView2, 2131297103);
                                                                                        if (recycler5 != null) {
                                                                                            i = 2131297216;
                                                                                            // Twenty-two TextView lookups follow, all required.
                                                                                            // Their IDs ascend but are not contiguous; for
                                                                                            // example, 2131297217 is followed by 2131297231.
                                                                                            TextView label22 = (TextView) ViewBindings.findChildViewById(rootView2, 2131297216);
                                                                                            if (label22 != null) {
                                                                                                i = 2131297217;
                                                                                                TextView label23 = (TextView) ViewBindings.findChildViewById(rootView2, 2131297217);
                                                                                                if (label23 != null) {
                                                                                                    i = 2131297231;
                                                                                                    TextView label24 = (TextView) ViewBindings.findChildViewById(rootView2, 2131297231);
                                                                                                    if (label24 != null) {
                                                                                                        i = 2131297234;
                                                                                                        TextView label25 = (TextView) ViewBindings.findChildViewById(rootView2, 2131297234);
                                                                                                        if (label25 != null) {
                                                                                                            i = 2131297240;
                                                                                                            TextView label26 = (TextView) ViewBindings.findChildViewById(rootView2, 2131297240);
                                                                                                            if (label26 != null) {
                                                                                                                i = 2131297241;
                                                                                                                TextView label27 = (TextView) ViewBindings.findChildViewById(rootView2, 2131297241);
                                                                                                                if (label27 != null) {
                                                                                                                    i = 2131297246;
                                                                                                                    // label28 and label29, at 2131297246 and 2131297247,
                                                                                                                    // fill label6 and label7.
                                                                                                                    TextView label28 = (TextView) ViewBindings.findChildViewById(rootView2, 2131297246);
                                                                                                                    if (label28 != null) {
                                                                                                                        i = 2131297247;
                                                                                                                        TextView label29 = (TextView) ViewBindings.findChildViewById(rootView2, 2131297247);
                                                                                                                        if (label29 != null) {
                                                                                                                            i = 2131297282;
                                                                                                                            TextView label30 = (TextView) ViewBindings.findChildViewById(rootView2, 2131297282);
                                                                                                                            if (label30 != null) {
                                                                                                                                i = 2131297283;
                                                                                                                                TextView label31 = (TextView) ViewBindings.findChildViewById(rootView2, 2131297283);
                                                                                                                                if (label31 != null) {
                                                                                                                                    i = 2131297284;
                                                                                                                                    // label32 is the eleventh TextView and fills
                                                                                                                                    // label10. Because of the fixed offset of 22, local
                                                                                                                                    // names and field names never match anywhere in this
                                                                                                                                    // block.
                                                                                                                                    TextView label32 = (TextView) ViewBindings.findChildViewById(rootView2, 2131297284);
                                                                                                                                    if (label32 != null) {
                                                                                                                                        i = 2131297285;
                                                                                                                                        TextView label33 = (TextView) ViewBindings.findChildViewById(rootView2, 2131297285);
                                                                                                                                        if (label33 != null) {
                                                                                                                                            i = 2131297287;
                                                                                                                                            TextView label34 = (TextView) ViewBindings.findChildViewById(rootView2, 2131297287);
                                                                                                                                            if (label34 != null) {
                                                                                                                                                i = 2131297288;
                                                                                                                                                TextView label35 = (TextView) ViewBindings.findChildViewById(rootView2, 2131297288);
                                                                                                                                                if (label35 != null) {
                                                                                                                                                    i = 2131297303;
                                                                                                                                                    // label36 at 2131297303 fills label14. A miss here
                                                                                                                                                    // means all thirty-five earlier lookups succeeded.
                                                                                                                                                    TextView label36 = (TextView) ViewBindings.findChildViewById(rootView2, 2131297303);
                                                                                                                                                    if (label36 != null) {
                                                                                                                                                        i = 2131297348;
                                                                                                                                                        TextView label37 = (TextView) ViewBindings.findChildViewById(rootView2, 2131297348);
                                                                                                                                                        if (label37 != null) {
                                                                                                                                                            i = 2131297349;
                                                                                                                                                            TextView label38 = (TextView) ViewBindings.findChildViewById(rootView2, 2131297349);
                                                                                                                                                            if (label38 != null) {
                                                                                                                                                                i = 2131297363;
                                                                                                                                                                // label39 at 2131297363 fills label17. The remaining
                                                                                                                                                                // four labels run through 2131297366, 2131297367,
                                                                                                                                                                // 2131297376 and 2131297377.
                                                                                                                                                                TextView label39 = (TextView) ViewBindings.findChildViewById(rootView2, 2131297363);
                                                                                                                                                                if (label39 != null) {
                                                                                                                                                                    i = 2131297366;
                                                                                                                                                                    TextView label40 = (TextView) ViewBindings.findChildViewById(rootView2, 2131297366);
                                                                                                                                                                    if (label40 != null) {
                                                                                                                                                                        i = 2131297367;
                                                                                                                                                                        TextView label41 = (TextView) ViewBindings.findChildViewById(rootView2, 2131297367);
                                                                                                                                                                        if (label41 != null) {
                                                                                                                                                                            i = 2131297376;
                                                                                                                                                                            TextView label42 = (TextView) ViewBindings.findChildViewById(rootView2, 2131297376);
                                                                                                                                                                            if (label42 != null) {
                                                                                                                                                                                i = 2131297377;
                                                                                                                                                                                // Last lookup, 2131297377. If it alone is absent,
                                                                                                                                                                                // the message names it after all forty-two others
                                                                                                                                                                                // were found.
                                                                                                                                                                                TextView label43 = (TextView) ViewBindings.findChildViewById(rootView2, 2131297377);
                                                                                                                                                                                if (label43 != null) {
                                                                                                                                                                                    // Built only after all forty-three lookups succeed.
                                                                                                                                                                                    // The argument order must match the constructor's
                                                                                                                                                                                    // parameter order, since many arguments share a type
                                                                                                                                                                                    // and a swap would compile but bind the wrong views.
                                                                                                                                                                                    return new FragmentHistoryDetailsBinding((RelativeLayout) rootView2, chart3, button4, button5, button6, button7, recycler3, layout4, image2, image3, bind, bind2, layout5, frame2, recycler4, chart4, progress2, scroll2, layout6, chart5, layout7, recycler5, label22, label23, label24, label25, label26, label27, label28, label29, label30, label31, label32, label33, label34, label35, label36, label37, label38, label39, label40, label41, label42, label43);
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check, with i holding the last ID assigned. getResourceName
        // turns that ID into the package:type/entry form used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
