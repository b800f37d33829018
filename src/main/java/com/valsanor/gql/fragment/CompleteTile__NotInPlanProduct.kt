/*
 * One product entry with required id and type, listed in CompleteTile.notInPlanProducts.
 */
package com.valsanor.gql.fragment

public interface CompleteTile__NotInPlanProduct {
  public val id: String

  public val type: String
}
