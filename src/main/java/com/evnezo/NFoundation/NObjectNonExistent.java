package com.evnezo.NFoundation;

/*
 * This is a class for implementing empty constructor
 * to postpone initialization of java object until valid object
 * from c++ is passed to the constructor
 */
public class NObjectNonExistent {}
