/*
 * Feeds a string table to a SampleTableAdapter, where index -1 marks the header row or header
 * column, stored in data[0] and in each row's first entry. Cells read data with both indices
 * shifted by one. setTypes picks the percent columns, setRed colors, underlines and makes
 * clickable the column-0 body cells, and setWith widens the header column. Body rows alternate
 * between two layouts by parity, below a separate header layout.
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

public class BoarLivestockAdapter extends SampleTableAdapter {
    private Context context;
    private int width;
    private int height;
    private boolean isWith = false;
    private boolean isRed;
    private IProductClick productClick;
    // production04, WeanReportActivity, ConservationActivity：决定哪一列显示百分号
    private String type;

    /**
     * data[0] holds the header row and data[r][0] each row's header cell, so setData must supply
     * at least one row before the table asks for counts.
     */
    private String[][] data;

    public BoarLivestockAdapter(Context context) {
        super(context);
        this.context = context;
        final Resources res = context.getResources();
        width = res.getDimensionPixelSize(R.dimen.table_width);
        height = res.getDimensionPixelSize(R.dimen.table_height);
    }

    public void setWith(boolean with) {
        isWith = with;
    }

    public void setRed(boolean red) {
        isRed = red;
    }

    public void setProductClick(IProductClick productClick) {
        this.productClick = productClick;
    }

    public void setTypes(String type) {
        this.type = type;
    }

    public void setData(String[][] data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getRowCount() {
        // Counts exclude the header, e.g. a 5x4 array reports 4 rows and 3 columns.
        return data.length - 1;
    }

    @Override
    public int getColumnCount() {
        return data[0].length - 1;
    }

    @Override
    public int getWidth(int column) {
        // A negative column, the header column, gets table_width2 when setWith(true) was called;
        // all other columns use the width read in the constructor.
        if (isWith && column < 0) {
            return context.getResources().getDimensionPixelSize(R.dimen.table_width2);
        }
        return width;
    }

    @Override
    public int getHeight(int row) {
        return height;
    }

    @Override
    public void getCellString(View view, final int row, final int column) {

        final TextView textView = (TextView) view.findViewById(android.R.id.text1);

        String string = data[row + 1][column + 1];//去掉一行 去掉一列,所以要加一
        // Under production04 the body cells of columns 1 and 2 get "%", which reads data[row+1][2]
        // and data[row+1][3]; header cells at row -1 never do.
        if ("production04".equals(type)) {
            if (row > -1 && (column == 1 || column == 2)) {
                textView.setText(string + "%");
            } else {
                textView.setText(string);
            }
        } else if ("WeanReportActivity".equals(type)) {
            if (row > -1 && column == 5) {
                textView.setText(string + "%");
            } else {
                textView.setText(string);
            }
        } else if ("ConservationActivity".equals(type)) {
            if (row > -1 && column == 9) {
                textView.setText(string + "%");
            } else {
                textView.setText(string);
            }
        } else {
            textView.setText(string);
        }
        // Color, underline and listener are reset in each else branch because cell views are
        // reused; when isRed is false none of them are touched.
        if (isRed) {
            if (row > -1 && column == 0) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.colorFontff3c0c));

                Drawable drawable = context.getResources().getDrawable(R.drawable.line_red);
                TextPaint textPaint = new TextPaint();
                textPaint.setTextSize(context.getResources().getDisplayMetrics().scaledDensity * 28);
                // The underline width is the text measured at scaledDensity * 28 px, minus 3, with
                // a height of 2; e.g. a 100 px measurement gives a 97 by 2 line.
                drawable.setBounds(0, 0, (int) textPaint.measureText(data[row + 1][column + 1]) - 3, 2);
                textView.setCompoundDrawables(null, null, null, drawable);
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.colorFont333333));
                textView.setCompoundDrawables(null, null, null, null);
            }

            if (column == 0 && row > -1) {
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        productClick.productClick(row, column);
                    }
                });
            } else {
                textView.setOnClickListener(null);
            }
        }
    }

    @Override
    public int getLayoutResource(int row, int column) {
        final int layoutResource;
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
        // Header row -1 gets type 0, and body rows alternate, e.g. row 0 gives 1 (item_table2) and
        // row 1 gives 2 (item_table1); getViewTypeCount must stay at 3 to cover these types.
        if (row < 0) {
            return 0;
        } else if (row % 2 == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }
}
