package pl.minerex.aktywna.other;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * For the pace chart, whose axis is inverted: the area is filled up to the top of the chart
 * instead of down to its bottom.
 */
public class InvertedFillFormatter implements IFillFormatter {

    @Override
    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
        return dataProvider.getYChartMax();
    }
}
