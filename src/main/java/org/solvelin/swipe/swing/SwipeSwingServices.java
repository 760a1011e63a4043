package org.solvelin.swipe.swing;

import javax.swing.ComboBoxModel;

import org.cresques.cts.IProjection;
import org.solvelin.fmap.mapcontext.MapContext;
import org.solvelin.tools.util.LabeledValue;

/**
 * The documents offered by the swipe panels, handed in by the library's caller. An item whose
 * value is null stands for "no document".
 */
public interface SwipeSwingServices {

    /**
     * Returns a new model with all the documents.
     *
     * @return model
     */
    ComboBoxModel<LabeledValue<MapContext>> getDocumentsComboBoxModel();

    /**
     * Returns a new model with only the documents of the given projection.
     *
     * @param projection projection of the documents
     * @return model
     */
    ComboBoxModel<LabeledValue<MapContext>> getDocumentsComboBoxModel(IProjection projection);
}
