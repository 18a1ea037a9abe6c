package ch.beekeeper.sdk.core.utils.file

interface FileUtils
