package com.calnotro.pulsepharmacy.utils;

/**
 * Told when the delete button of a {@link DeletableImageView} is pressed; the listener removes the view.
 */
public interface DeletableImageListener {

    void deleteMe(DeletableImageView deletableImageView);
}
