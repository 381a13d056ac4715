/*
 * Carries no fields; parise requests pass it to the share plugin unchanged.
 */
package com.garnonor.integrate.bean;

public class PariseParams {
}
