/*
 * Carries three workspace settings (working directory, system directory and debug level) in
 * mutable fields; each setter stores its value as given and each getter returns it unchanged.
 */
package com.lanlevex.api;

import com.lanlevex.api.GAMSGlobals.DebugLevel;

public class GAMSWorkspaceInfo {

      String     workingDirectory;
      String     systemDirectory;
 DebugLevel  debugLevel  = DebugLevel.OFF;
 /**
  * Defaults are both directories null and debug level OFF, which matches the field initializer.
  */
 public GAMSWorkspaceInfo() {
  this.setWorkingDirectory(null);
  this.setSystemDirectory(null);
  this.setDebugLevel(DebugLevel.OFF);
 }
 /**
  * Arguments go through the setters without checks, so nulls are stored as given.
  */
 public GAMSWorkspaceInfo(String workingDirectory, String systemDirectory, DebugLevel debugLevel) {
  this.setWorkingDirectory(workingDirectory);
  this.setSystemDirectory(systemDirectory);
  this.setDebugLevel(debugLevel);
 }
 public void setWorkingDirectory( String workingDirectory ) {
  this.workingDirectory = workingDirectory;
 }
 public String getWorkingDirectory( ) {
  return workingDirectory;
 }
 public void setSystemDirectory( String systemDirectory ) {
  this.systemDirectory = systemDirectory;
 }
 public String getSystemDirectory( ) {
  return systemDirectory;
 }
 public void setDebugLevel( DebugLevel debugLevel ) {
  this.debugLevel = debugLevel;
 }
 public DebugLevel getDebugLevel( ) {
  return debugLevel;
 }
}
