/*
 * Intermediate smoother base that adds nothing to Chart3DDataSmoother except a wrapping
 * constructor.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DDataSmootherPolynomial extends Chart3DDataSmoother {

  public Chart3DDataSmootherPolynomial(NObjectNonExistent nonExistent) {
    super(nonExistent);
  }
}
