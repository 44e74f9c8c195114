package com.android.launcher3.userevent.nano;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import jaltetix.ByteString4;
import jaltetix.CodedInputReader;
import jaltetix.ConfigMarker;
import jaltetix.ExtensionRegistry;
import jaltetix.InvalidProtocolBufferException2;
import jaltetix.Message2;
import jaltetix.MessageInfo;
import jaltetix.MessageOrBuilder;
import jaltetix.MethodToInvoke;
import jaltetix.ParserImpl;
import jaltetix.AbstractProtoBuilder;
import jaltetix.ProtoContext;

public final class LauncherLogExtensions {
   private LauncherLogExtensions() {
   }

   public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
   }

   public interface LauncherEventExtensionOrBuilder extends MessageOrBuilder {

      @Override
      boolean isInitialized();

      @Override
      Message2 getDefaultInstanceForType();
   }

   public interface TargetExtensionOrBuilder extends MessageOrBuilder {

      @Override
      boolean isInitialized();

      @Override
      Message2 getDefaultInstanceForType();
   }

   public static final class LauncherEventExtension extends ProtoContext implements LauncherEventExtensionOrBuilder {
      private static final LauncherEventExtension DEFAULT_INSTANCE = new LauncherEventExtension(0);
      private static volatile ConfigMarker PARSER;

      static {
         ProtoContext.registerDefaultInstance(LauncherEventExtension.class, DEFAULT_INSTANCE);
      }

      public static Builder newBuilder() {
         return (Builder) DEFAULT_INSTANCE.createBuilder();
      }

      public static LauncherEventExtension parseDelimitedFrom(InputStream input) throws IOException {
         return ProtoContext.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static LauncherEventExtension parseFrom(ByteBuffer data) throws InvalidProtocolBufferException2 {
         return ProtoContext.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Builder newBuilder(LauncherEventExtension prototype) {
         return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static LauncherEventExtension parseDelimitedFrom(InputStream input, ExtensionRegistry extensionRegistry) throws IOException {
         return ProtoContext.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static LauncherEventExtension parseFrom(ByteBuffer data, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException2 {
         return ProtoContext.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static LauncherEventExtension parseFrom(ByteString4 data) throws InvalidProtocolBufferException2 {
         return ProtoContext.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static LauncherEventExtension parseFrom(ByteString4 data, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException2 {
         return ProtoContext.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static LauncherEventExtension parseFrom(byte[] data) throws InvalidProtocolBufferException2 {
         return ProtoContext.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static LauncherEventExtension parseFrom(byte[] data, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException2 {
         return ProtoContext.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static LauncherEventExtension parseFrom(InputStream input) throws IOException {
         return ProtoContext.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static LauncherEventExtension parseFrom(InputStream input, ExtensionRegistry extensionRegistry) throws IOException {
         return ProtoContext.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static LauncherEventExtension parseFrom(CodedInputReader input) throws IOException {
         return ProtoContext.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static LauncherEventExtension parseFrom(CodedInputReader input, ExtensionRegistry extensionRegistry) throws IOException {
         return ProtoContext.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      private LauncherEventExtension() {
      }

      public LauncherEventExtension(int i) {
      }

      public static LauncherEventExtension getDefaultInstanceForBuilder() {
         return DEFAULT_INSTANCE;
      }

      public static LauncherEventExtension getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static ConfigMarker parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      @Override
      public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new LauncherEventExtension(0);
         case NEW_BUILDER:
            return new Builder(0);
         case BUILD_MESSAGE_INFO:
            return new MessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            // Lazily create the parser with double-checked locking
            ConfigMarker p = PARSER;
            if(p == null) {
               synchronized(LauncherEventExtension.class) {
                  p = PARSER;
                  if(p == null) {
                     PARSER = p = new ParserImpl(DEFAULT_INSTANCE);
                  }
               }
            }

            return p;
         case GET_MEMOIZED_IS_INITIALIZED:
            return Byte.valueOf((byte)1);
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }


      public static final class Builder extends AbstractProtoBuilder implements LauncherEventExtensionOrBuilder {

         public Builder(int i) {
            this();
         }

         private Builder() {
            super(LauncherEventExtension.getDefaultInstanceForBuilder());
         }

      }
   }

   public static final class TargetExtension extends ProtoContext implements TargetExtensionOrBuilder {
      private static final TargetExtension DEFAULT_INSTANCE = new TargetExtension(0);
      private static volatile ConfigMarker PARSER;

      static {
         ProtoContext.registerDefaultInstance(TargetExtension.class, DEFAULT_INSTANCE);
      }

      public static Builder newBuilder() {
         return (Builder) DEFAULT_INSTANCE.createBuilder();
      }

      public static TargetExtension parseDelimitedFrom(InputStream input) throws IOException {
         return ProtoContext.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static TargetExtension parseFrom(ByteBuffer data) throws InvalidProtocolBufferException2 {
         return ProtoContext.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Builder newBuilder(TargetExtension prototype) {
         return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static TargetExtension parseDelimitedFrom(InputStream input, ExtensionRegistry extensionRegistry) throws IOException {
         return ProtoContext.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static TargetExtension parseFrom(ByteBuffer data, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException2 {
         return ProtoContext.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static TargetExtension parseFrom(ByteString4 data) throws InvalidProtocolBufferException2 {
         return ProtoContext.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static TargetExtension parseFrom(ByteString4 data, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException2 {
         return ProtoContext.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static TargetExtension parseFrom(byte[] data) throws InvalidProtocolBufferException2 {
         return ProtoContext.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static TargetExtension parseFrom(byte[] data, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException2 {
         return ProtoContext.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static TargetExtension parseFrom(InputStream input) throws IOException {
         return ProtoContext.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static TargetExtension parseFrom(InputStream input, ExtensionRegistry extensionRegistry) throws IOException {
         return ProtoContext.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static TargetExtension parseFrom(CodedInputReader input) throws IOException {
         return ProtoContext.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static TargetExtension parseFrom(CodedInputReader input, ExtensionRegistry extensionRegistry) throws IOException {
         return ProtoContext.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      private TargetExtension() {
      }

      public TargetExtension(int i) {
      }

      public static TargetExtension getDefaultInstanceForBuilder() {
         return DEFAULT_INSTANCE;
      }

      public static TargetExtension getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static ConfigMarker parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      @Override
      public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new TargetExtension(0);
         case NEW_BUILDER:
            return new Builder(0);
         case BUILD_MESSAGE_INFO:
            return new MessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            // Lazily create the parser with double-checked locking
            ConfigMarker p = PARSER;
            if(p == null) {
               synchronized(TargetExtension.class) {
                  p = PARSER;
                  if(p == null) {
                     PARSER = p = new ParserImpl(DEFAULT_INSTANCE);
                  }
               }
            }

            return p;
         case GET_MEMOIZED_IS_INITIALIZED:
            return Byte.valueOf((byte)1);
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }


      public static final class Builder extends AbstractProtoBuilder implements TargetExtensionOrBuilder {
         public Builder(int i) {
            this();
         }

         private Builder() {
            super(TargetExtension.getDefaultInstanceForBuilder());
         }
      }
   }
}
