/*
 * Feeds a scrolling table from a two-dimensional string array whose first row and first column
 * hold headings, so the table's row and column indexes are shifted by one when the array is read.
 * Row -1 is the header row, and it is drawn with its own layout. Data rows switch between two
 * layouts, alternating on even and odd row numbers. In data rows, columns 1 to 4 are drawn red,
 * underlined and clickable, and a tap reports the row and column to the click callback. Columns 5
 * and 6 get a percent sign. setData has to be called before the table asks for counts or cells.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.interfaces.IProductClick;

public class BreedScheduleAdapter extends SampleTableAdapter {

    private final int width;
    private final int height;
    private Context context;
    private String[][] data;
    private IProductClick productClick;

    public BreedScheduleAdapter(Context context) {
        super(context);
        this.context = context;
        final Resources res = context.getResources();
        width = res.getDimensionPixelSize(R.dimen.table_width);
        height = res.getDimensionPixelSize(R.dimen.table_height);
    }

    public void setProductClick(IProductClick productClick) {
        this.productClick = productClick;
    }

    public void setData(String[][] datasx) {
        data = datasx;
        notifyDataSetChanged();
    }

    @Override
    public int getRowCount() {
        // The first array row holds the headings, so it is not counted; an array of 5 rows gives 4
        // data rows.
        return data.length - 1;
    }

    @Override
    public int getColumnCount() {
            // The first column of every row is a heading, so the count comes from row 0's length
            // minus one.
            return data[0].length - 1;
    }

    @Override
    public int getWidth(int column) {
        return width;
    }

    @Override
    public int getHeight(int row) {
        return height;
    }

    @Override
    public void getCellString(View view, final int row, final int column) {
        TextView textview = (TextView) view.findViewById(android.R.id.text1);
        // Row 0, column 5 reads data[1][6]. Every hyphen is removed before the percent sign is
        // added, so "-12.5" becomes "12.5%".
        if (row > -1 && (column == 5||column==6)) {
            textview.setText((data[row + 1][column + 1]).replace("-", "") + "%");
        } else {
            textview.setText((data[row + 1][column + 1]).replace("-", ""));
        }

        // Only data rows qualify, so header cells in these columns are never clickable.
        if (row > -1 && (column == 1 || column == 2 || column == 3 || column == 4)) {
            textview.setTextColor(ContextCompat.getColor(context,R.color.colorFontff3c0c));
            Drawable background = context.getResources().getDrawable(R.drawable.line_red);
            TextPaint mPaint1 = new TextPaint();
            // The underline width is measured at a fixed 28sp, not at the TextView's own text
            // size.
            mPaint1.setTextSize(context.getResources().getDisplayMetrics().scaledDensity * 28.0F);
            int mTextLength1 = (int) mPaint1.measureText(data[row + 1][column + 1]);
            // The bottom drawable becomes a 2px-high line, 3px shorter than the measured text.
            background.setBounds(0, 0, mTextLength1 - 3, 2);
            textview.setCompoundDrawables(null,null,null,background);
            textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // productClick must be set before a tap, because it is not checked for null
                    // here.
                    productClick.productClick(row,column);
                }
            });
        } else {
            // Cell views are recycled, so colour, underline and listener are reset here. Otherwise
            // a plain cell could keep a red, clickable state from an earlier use.
            textview.setTextColor(ContextCompat.getColor(context,R.color.colorFont333333));
            textview.setCompoundDrawables(null,null,null,null);
            textview.setOnClickListener(null);
        }
    }

    @Override
    public int getLayoutResource(int row, int column) {
        final int layoutResource;
        // Type 0 uses the header layout, and types 1 and 2 use the alternating row layouts.
        switch (getItemViewType(row, column)) {
            case 0:
                layoutResource = R.layout.item_table1_header;
                break;
            case 1:
                layoutResource = R.layout.item_table2;
                break;
            case 2:
                layoutResource = R.layout.item_table1;
                break;
            default:
                throw new RuntimeException("wtf?");
        }
        return layoutResource;
    }

    @Override
    public int getItemViewType(int row, int column) {
        if (row < 0) {
            return 0;
        }
        // Row 0 gives type 1 and row 1 gives type 2, so rows alternate.
        if (row % 2 == 0) {
            return 1;
        }
        return 2;
    }

    @Override
    public int getViewTypeCount() {
        // This must match the three values that getItemViewType can return.
        return 3;
    }
}
