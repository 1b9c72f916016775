/*
 * Prints a fixed greeting to standard output when run as a program.
 */
package org.cymevo.utils;

/**
 * Hello world!
 *
 */
public class App {

	/**
	 * Command-line arguments are not read.
	 */
	public static void main(String[] args) {
		
		System.out.println("Hello World!");
	}
	
}
