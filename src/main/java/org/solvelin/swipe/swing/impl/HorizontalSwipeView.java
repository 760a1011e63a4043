package org.solvelin.swipe.swing.impl;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;

import org.solvelin.fmap.mapcontext.MapContext;
import org.solvelin.tools.util.LabeledValue;

/**
 * Controls of the horizontal swipe panel: the left and right combos with their zoom-all buttons
 * side by side above the split panel.
 */
public class HorizontalSwipeView extends JPanel {

    /**
     * These fields are package-private so that the panel and the tests in this package can reach
     * the combos and buttons.
     */
    JPanel pnlSplitPanel = new JPanel();
    JPanel pnlLeftPanel = new JPanel();
    JPanel pnlRightPanel = new JPanel();
    JComboBox<LabeledValue<MapContext>> cboLeftView = new JComboBox<>();
    JComboBox<LabeledValue<MapContext>> cboRightView = new JComboBox<>();
    JButton btnZoomLeftView = new JButton("Zoom all");
    JButton btnZoomRightView = new JButton("Zoom all");

    public HorizontalSwipeView() {
        super(new BorderLayout());
        // GridLayout(1, 2) gives the left and right rows equal widths.
        JPanel rows = new JPanel(new GridLayout(1, 2));
        rows.add(createRow(this.cboLeftView, this.btnZoomLeftView));
        rows.add(createRow(this.cboRightView, this.btnZoomRightView));
        this.add(rows, BorderLayout.NORTH);
        this.add(this.pnlSplitPanel, BorderLayout.CENTER);
    }

    /**
     * Returns a row with the combo and, beside it, its zoom-all button.
     */
    static JPanel createRow(JComboBox<?> combo, JButton button) {
        // The combo takes the spare width in the centre. The button on the east keeps its
        // preferred width.
        JPanel row = new JPanel(new BorderLayout());
        row.add(combo, BorderLayout.CENTER);
        row.add(button, BorderLayout.EAST);
        return row;
    }
}
