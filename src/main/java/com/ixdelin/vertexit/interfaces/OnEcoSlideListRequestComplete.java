/*
 * Callback pair for the home slide list: success receives the slides, and error receives a message
 * string.
 */
package com.ixdelin.vertexit.interfaces;

import com.ixdelin.vertexit.Networks.Model.Slide;

import java.util.List;

/**
 * Answers InvokeECOSlideListApi.
 */
public interface OnEcoSlideListRequestComplete {

    void onEcoRequestSuccess(List<Slide> report);

    void onEcoRequestError(String error);
}
